/*
 * Posts the validation reply to the LiveData held in a shared Ref.ObjectRef. This is a mutable box
 * from the Kotlin runtime, and its element can be swapped after this handler is built.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

import kotlin.jvm.internal.Ref

class ValidateNumbersSuccess(private val ref: Ref.ObjectRef<MutableLiveData<CommonResponseModel<*>?>>) : (CommonResponseModel<*>?) -> Unit {
    override fun invoke(p1: CommonResponseModel<*>?) {
        Log.e("90933-=-=-=- ", p1.toString())


        // ref.element is read when the response arrives, so replacing it earlier changes the
        // target.
        ref.element.postValue(p1)

    }
}
