/*
 * Holds the PrivacyRepository given to its constructor, plus a raw-typed items list and a
 * raw-typed resultLiveData that start empty and are exposed as public final fields for callers to
 * use.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.privacyPolicy.data.PrivacyRepository;

import java.util.ArrayList;

public final class PrivacyViewModel extends ViewModel {
    public final PrivacyRepository privacyRepository;

    public final ArrayList items = new ArrayList<>();

    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    public PrivacyViewModel(PrivacyRepository privacyRepository) {
        this.privacyRepository = privacyRepository;
    }


}
