/*
 * Works as a mapping step. The keys are saved as a side effect, and the same response object is
 * returned, so anything after it sees the response unchanged.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl

/**
 * Saves the keys and returns the same response unchanged. repo.preferences must be AppPreferencesImpl
 * and responseData must be AwsKeysResponseModel, or a cast throws.
 */
class SaveKeys(private val repo: CreateAccountRepo) : (CommonResponseModel<*>) -> CommonResponseModel<*>? {
    override fun invoke(p1: CommonResponseModel<*>): CommonResponseModel<*>? {
        (repo.preferences as AppPreferencesImpl).saveAwsKeys(p1.responseData as AwsKeysResponseModel)
        Log.e("909222","Save in refresh & access")
        return p1
    }
}
