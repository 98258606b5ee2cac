/*
 * Forwards to CreateAccountRepo. validateNumbers wraps the list in a ValidateNumberRequestModel
 * without checking it, so an empty list is sent as is. onCleared disposes the repository's
 * subscriptions.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo

/**
 * The shop's details: the account's profile so far, and a check that the other numbers typed are
 * not another account's.
 */
class CreateAccountInfoViewModel(val repo: CreateAccountRepo) : ViewModel() {
    fun getProfile() = repo.getProfile()

    fun validateNumbers(numbers: List<String>) = repo.validateNumbers(ValidateNumberRequestModel(numbers))

    override fun onCleared() {
        repo.disposables.clear()
    }
}
