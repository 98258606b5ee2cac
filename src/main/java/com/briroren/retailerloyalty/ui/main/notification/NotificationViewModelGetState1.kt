/*
 * Maps a notification data source to its state LiveData for getState's switchMap.
 */
package com.briroren.retailerloyalty.ui.main.notification

internal object NotificationViewModelGetState1 : Function1<NotificationDataSource, Any?> {
    override fun invoke(it: NotificationDataSource): Any? = it.stateLiveData

}
