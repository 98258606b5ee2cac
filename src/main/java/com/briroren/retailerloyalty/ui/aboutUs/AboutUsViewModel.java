/*
 * Holds the about-us screen state: the repo given to the constructor, plus an item list and a
 * live-data holder that both start empty. Nothing in this class fills either of them.
 */
package com.briroren.retailerloyalty.ui.aboutUs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo;

import java.util.ArrayList;

public final class AboutUsViewModel extends ViewModel {
	public final AboutUsRepo aboutUsRepo;
	public final ArrayList items;
	public final MutableLiveData liveData;


	public AboutUsViewModel(AboutUsRepo aboutUsRepo) {
		super();
		Intrinsics.checkNotNullParameter(aboutUsRepo, "aboutUsRepo");

		this.aboutUsRepo = aboutUsRepo;
		this.items = new ArrayList();
		this.liveData = new MutableLiveData();
	}
}
