package com.briroren.retailerloyalty.util

/**
 * Addresses come from settings (System properties), so the start command and the tests can point
 * the app at the backend stand-in.
 */
object Constants {
    /** Base URL of the API; it ends with "/", and the paths in NetworkServices are relative to it. */
    @JvmField
    val BASE_URL: String = System.getProperty("retailer.base_url", "http://127.0.0.1:8080/")

    /** Full URL the push token is PUT to (NetworkServices.putFireBaseToken). */
    @JvmField
    val FIREBASE_TOKEN_URL: String = System.getProperty("retailer.firebase_token_url", BASE_URL + "glpadmin/message/data/")

    /** Full URL a notification's read mark is PATCHed to (NetworkServices.patchNotification). */
    @JvmField
    val NOTIFICATION_PATCH_URL: String = System.getProperty("retailer.notification_patch_url", BASE_URL + "message/notification/")

    /** Keys of the FAQ answer that the support screen keeps for an opened image. */
    const val FAQ_ANSWER_VALUE = "faq_answer_value"
    const val FAQ_ANSWER_IMAGE = "faq_answer_image"
}
