package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse

internal class AnnouncementListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<Announcement?>) -> Unit {

    override fun invoke(announcements: List<Announcement?>) {
        // Builds a synthetic success response, code 200, with fixed fields 1, 1 and null around
        // the list.
        liveData.i(CommonResponseModel(AnnouncementResponse(announcements, 1, 1, null), error = null,
            responseCode = 200, success = true))
    }
}
