/*
 * Passes each call straight through to CreateAccountRepo and returns the repository's result, so
 * responses and errors come from the repository's own handlers. onCleared clears the repository's
 * disposables, disposing requests still running when the ViewModel goes away. Because the set
 * belongs to the repository, the clear reaches every subscription the repository added to it.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ui.common.ImageModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.ProfilePostRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo

/**
 * Last step of sign-up: terms (stored ones first, then the server's), the upload keys, the shop's
 * photo and the profile itself.
 */
class CreateAccountInfoPostViewModel(val repo: CreateAccountRepo) : ViewModel() {
    fun getTermListDb() = repo.getTermListDb()

    fun getTermsList() = repo.getTermsList()

    fun getKeys() = repo.getKeys()

    fun compressImageForAws(context: Context, images: ArrayList<ImageModel>) = repo.compressImageForAws(context, images)

    fun postProfile(model: ProfilePostRequestModel) = repo.postProfile(model)

    override fun onCleared() {
        repo.disposables.clear()
    }
}
