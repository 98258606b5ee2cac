/*
 * Wraps a list of announcement questions in a successful response model and posts it to LiveData.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse

internal class AnnouncementListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<Questions?>) -> Unit {

    override fun invoke(announcements: List<Questions?>) {
        // The list is passed as given, with fixed 1, 1 and null for the other AnnouncementResponse
        // arguments and a response code of 200.
        liveData.postValue(CommonResponseModel(AnnouncementResponse(announcements, 1, 1, null), error = null,
            responseCode = 200, success = true))
    }
}
