/*
 * Shows announcements in a vertical list and pages through them as the user scrolls. onCreate
 * starts the first request, observes both the request's LiveData and the view model's announcement
 * list, and attaches a scroll listener that reads and writes the public paging fields below. A
 * selected announcement with a link opens a page built from the base URL, user id and announcement
 * id in an external viewer. Otherwise its image is shown in OfferDialog, and an empty image URL
 * gets a notice instead.
 */
package com.briroren.retailerloyalty.ui.announement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import app.dispatch.DispatchCallback
import app.ui.announcement.QuestionSelectListener
import app.ui.base.HiltBaseActivity
import app.ui.base.PaginationScrollListener
import binding.AnnouncementBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.main.OfferDialog
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions
import com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel
import com.briroren.retailerloyalty.util.AppUtils
import com.briroren.retailerloyalty.util.Constants

/**
 * All announcements, a page at a time (opened from the drawer or a push with activity_id 10). A tap
 * on a linked one opens it in the browser; on any other, its image in the offer dialog.
 */
class AnnouncementActivity : HiltBaseActivity(0), QuestionSelectListener {
    val viewModel by viewModels<AnnouncementViewModel>()
    lateinit var binding: AnnouncementBinding

    // Read and written by PaginationScrollListener (kind 0) and the response callbacks.
    @JvmField var manager: LinearLayoutManager? = null
    @JvmField var isScrolling = false
    @JvmField var currentItems: Int? = null
    @JvmField var totalItems: Int? = null
    @JvmField var scrollOutItems: Int? = null
    @JvmField var hasMore = false
    @JvmField var dataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "Announcements"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        viewModel.repo.getAnnouncement(this, -1).observe(this, DispatchingCallback(4, this, viewModel))
        viewModel.announcementsLiveData.observe(this, DispatchCallback(this, 17))
        // Another page may be asked for once one has loaded and the server names a next one.
        viewModel.announcementsLiveData.observe(this) { hasMore = (viewModel.nextCursor ?: -1) > 0 }
        binding.recyclerView.addOnScrollListener(PaginationScrollListener(this, viewModel, 0))
    }

    override fun onQuestionSelected(questions: Questions) {
        // haveLink is nullable, so only true takes the browser path; null and false both fall
        // through to the image.
        if (questions.haveLink == true) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.open_announcement,
                Constants.BASE_URL, viewModel.userId.toString(), questions.id.toString()))))
        } else {
            // A null image URL does nothing at all, while an empty one shows the notice.
            questions.imgUrl?.let { url ->
                if (url == "") {
                    AppUtils.showConfirmDialog(this, "No Detail available for this announcements") { }
                } else {
                    val dialog: DialogFragment = OfferDialog(url, "announcememt", "")
                    dialog.show(supportFragmentManager, "")
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in onCreate; it behaves like back, and returning
        // true marks the event as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField val stable = 0
    }
}
