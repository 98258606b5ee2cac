/*
 * Builds the footer row of paged lists from ListFooterBinding and wires a tap on its error text to
 * a retry action. One overload takes a ClickCallback and calls onRetry; the other takes a Kotlin
 * Function0 and invokes it.
 */
package app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.passbook.StatusViewHolder;

import binding.ListFooterBinding;

import callback.ClickCallback;

import kotlin.jvm.functions.Function0;

/**
 * Builds the status footer row of the paged lists; a tap on its error text retries.
 */
public final class AppHolder {

    public static StatusViewHolder createStatusViewHolder(ClickCallback retry, ViewGroup parent) {
        // The parent is cast to RecyclerView, so any other ViewGroup throws ClassCastException;
        // both overloads share this requirement.
        ListFooterBinding binding = ListFooterBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        binding.textError.setOnClickListener(v -> retry.onRetry());
        return new StatusViewHolder(binding);
    }

    public static StatusViewHolder createStatusViewHolder(Function0<?> retry, ViewGroup parent) {
        ListFooterBinding binding = ListFooterBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        binding.textError.setOnClickListener(v -> retry.invoke());
        return new StatusViewHolder(binding);
    }
}
