/*
 * Holds the contact-us screen state: the repo given to the constructor, plus an item list and a
 * live-data holder that are both created empty. Nothing in this class fills them.
 */
package com.briroren.retailerloyalty.ui.contactUs.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo;

import java.util.ArrayList;

public final class ContactUsViewModel extends ViewModel {
    public final ContactRepo contactRepo;
    public final ArrayList items;
    public final MutableLiveData liveData;

    public ContactUsViewModel(ContactRepo contactRepo) {
        super();

        Intrinsics.checkNotNullParameter(contactRepo, "contactRepo");

        this.contactRepo = contactRepo;
        this.items = new ArrayList<>();
        this.liveData = new MutableLiveData();
    }
}
