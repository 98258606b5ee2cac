/*
 * Shows the list footer for a load state. LOADING shows the progress bar, ERROR the error text and
 * OFFLINE the no-data text. Any other state hides all three.
 */
package app.passbook;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ListFooterBinding;

import com.briroren.retailerloyalty.util.State;

public final class StatusViewHolder extends RecyclerView.ViewHolder {

    public final ListFooterBinding binding;

    public StatusViewHolder(ListFooterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(State state) {
        // Logs every bind at error level under the tag Status.
        Log.e("Status", String.valueOf(state));
        binding.progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
        binding.textError.setVisibility(state == State.ERROR ? View.VISIBLE : View.GONE);
        binding.textNoData.setVisibility(state == State.OFFLINE ? View.VISIBLE : View.GONE);
    }

    public static final int VIEW_TYPE = 0;
}
