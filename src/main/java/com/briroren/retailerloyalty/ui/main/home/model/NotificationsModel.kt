/*
 * One notification with its payload, targets and delivery settings; isClicked starts false and the
 * date is kept as a string.
 */
package com.briroren.retailerloyalty.ui.main.home.model

data class NotificationsModel(
    var id: Int? = null,
    var notification: Notification? = null,
    var data: Data? = null,
    var registrationIds: List<String>? = null,
    var priority: String? = null,
    var androidChannelId: String? = null,
    var isClicked: Boolean = false,
    var notificationDate: String? = null
)
