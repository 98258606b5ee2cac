package com.briroren.retailerloyalty.ui.contactUs.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import checks.NullChecks;

import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo;

import java.util.ArrayList;

/**
 * Wraps ContactRepo. items and liveData both start empty when the view model is created.
 */
public final class ContactUsViewModel extends ViewModel {
    public final ContactRepo contactRepo;
    public final ArrayList items;
    public final c0_2 liveData;

    public ContactUsViewModel(ContactRepo contactRepo) {
        super();

        NullChecks.checkNotNullParameter(contactRepo, "contactRepo");

        this.contactRepo = contactRepo;
        this.items = new ArrayList<>();
        this.liveData = new c0_2();
    }
}
