/*
 * Sets up a paged adapter, calls model.load, then observes newsList and the state through
 * NotificationObserver. A tap reaches onMessageClicked only after the adapter has marked the row
 * read on screen. Online, the id is patched to the server; offline, an OfflineMessagesClicked row
 * is written on an io thread.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.RepoRunnable
import app.leaderboard.IndexedCallbackConsumer
import app.ui.base.HiltBaseActivity
import binding.NotificationBinding
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked
import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import listeners.StateListener

/**
 * The notification list (toolbar bell in Main), a page at a time from the notification URL, or
 * from the stored pages offline. A tap marks the message read on the server; offline the tap is
 * kept and sent at the next sync.
 */
class NotificationActivity : HiltBaseActivity(1) {
    /**
     * viewModels creates the instance on first access and scopes it to this activity, so it
     * survives configuration changes.
     */
    private val model by viewModels<NotificationViewModel>()
    lateinit var binder: NotificationBinding
    lateinit var adapter: NotificationAdapter
    @JvmField var stateListener: StateListener? = null

    fun getViewModel(): NotificationViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = NotificationBinding.inflate(layoutInflater)
        setContentView(binder.root)
        supportActionBar?.title = "Notifications"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = NotificationAdapter { onMessageClicked(it) }
        binder.recyclerView.layoutManager = LinearLayoutManager(this)
        binder.recyclerView.adapter = adapter
        model.load(this)
        model.newsList.observe(this, NotificationObserver(this, 0))
        model.getState().observe(this, NotificationObserver(this, 1))
    }

    /** Online the read mark goes to the server now; offline it is kept for the next sync. */
    fun onMessageClicked(message: Messages) {
        // A message without an id is neither sent nor stored.
        val id = message.id ?: return
        val repo = model.repository
        if (model.isConnected()) {
            repo.patchNotifications(listOf(id))
        } else {
            // subscribeOn and observeOn are both io, so the write and its completion callbacks run
            // off the main thread and must not touch views.
            Completable.fromAction(RepoRunnable(5, OfflineMessagesClicked(id), repo))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(CallbackCompletableObserver(IndexedCallbackConsumer(4, NotificationRepoInsertOfflineMessage3)) {})
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
