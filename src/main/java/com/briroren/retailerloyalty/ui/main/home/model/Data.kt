/*
 * Plain holder for a notification's optional image, activity id and text fields.
 */
package com.briroren.retailerloyalty.ui.main.home.model

data class Data(
    var image: String? = null,
    var activityId: String? = null,
    var body: String? = null,
    var summaryText: String? = null,
    var bigContentTitle: String? = null
)
