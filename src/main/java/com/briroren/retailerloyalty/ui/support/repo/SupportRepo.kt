/*
 * Loads support data (FAQs, support tickets and ticket chat threads) either from the network
 * service or from local Room tables, and sends new chat threads and chat messages. Each public
 * method creates a LiveData, runs an Rx chain on the io scheduler and passes the result or error
 * to a handler object built with that LiveData. The network calls identify the user through the
 * login response held in AppPreferencesImpl. The only state shared across calls is the disposable
 * container.
 */
package com.briroren.retailerloyalty.ui.support.repo

import io.reactivex.Single
import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel
import com.briroren.retailerloyalty.ui.support.model.chat.RequestNewChatThreadModel
import com.briroren.retailerloyalty.ui.support.model.chat.RequestUpdateChatThreadModel
import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel
import com.briroren.retailerloyalty.ui.support.model.chat.UpdateChatThreadModel
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel

import app.support.db.FaqQueryCallable
import app.support.db.TicketQueryCallable

import androidx.room.RoomSQLiteQuery

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * Every call starts its own subscription and returns a fresh LiveData that the named handler
 * classes fill once, on the main thread, when that request finishes. All subscriptions are held in
 * compositeDisposable.
 */
class SupportRepo(private val networkService: NetworkServices,val appDatabase: AppDatabase,val appSharedPreferences: AppPreferences,authSharedPreferences: AuthPreferences) {


    private val compositeDisposable = CompositeDisposable()
    val tag = "SupportRepo"

    fun getFaqs(support_ticket_id: Int?): MutableLiveData<FaqModel> {
        // Ref.ObjectRef wraps the LiveData so the handlers receive the holder, not the LiveData
        // itself. The element is set on the next line, before subscribe runs, so the handlers
        // always find it filled.
        val liveData = Ref.ObjectRef<MutableLiveData<FaqModel>>()
        liveData.element = MutableLiveData<FaqModel>()

        // -1 means no filter
        var ticketId : Int? = support_ticket_id;
        // For example, getFaqs(-1) and getFaqs(null) send the same unfiltered request, while
        // getFaqs(7) sends 7.
        if(ticketId == null || ticketId == -1) ticketId = null

        // The handlers set the LiveData, so results are observed on the main thread. A failure
        // sets an empty model with success = false.
        compositeDisposable.add(
            networkService.faqAll(getUserId(),ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                FaqsSuccessAction(this, liveData)::invoke,
                FaqsErrorAction(this, liveData)::invoke)
        )
        // Returned at once, before the request finishes; observers see a value only after a
        // handler sets one.
        return liveData.element
    }

    /**
     * Reads every row of the faqs table. It applies no ticket filter and sends no user id.
     */
    fun getFaqsFromDB():MutableLiveData<FaqModel>{
        val liveData = Ref.ObjectRef<MutableLiveData<FaqModel>>()
        liveData.element = MutableLiveData<FaqModel>()
        val faqDao = appDatabase.faqDao()
        // The 0 is the number of bound arguments, which matches a query with no placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM faqs", 0)
        // fromCallable runs FaqQueryCallable on the io scheduler, so the database read stays off
        // the main thread.
        compositeDisposable.add(
            Single.fromCallable(FaqQueryCallable(faqDao, query)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                FaqsFromDbSuccessAction(this, liveData)::invoke,
                FaqsFromDbErrorAction(this, liveData)::invoke)
        )
        return liveData.element
    }


    // -1 when no user is logged in
    private fun getUserId():Int{

        // The cast throws ClassCastException if appSharedPreferences is any other AppPreferences
        // type. If loginResponse exists but its user or id is null, the !! on the next line throws
        // NullPointerException instead of returning -1.
        if ((appSharedPreferences as AppPreferencesImpl).loginResponse == null) return  -1
        else return (appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id!!

    }

    fun loadSupportTickets(support_ticket_id:Int?):MutableLiveData<AllSupportTicketModel>{
        val liveData = Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>()
        liveData.element = MutableLiveData<AllSupportTicketModel>()

        var ticketId : Int? = support_ticket_id;
        // Same rule as getFaqs: null and -1 both become an unfiltered request.
        if(ticketId == null || ticketId == -1) ticketId = null
        compositeDisposable.add(
            networkService.SupportTicket(getUserId(),ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                TicketsSuccessAction(this, liveData)::invoke,
                TicketsErrorAction(this, liveData)::invoke)
        )
        return liveData.element
    }

    /**
     * Reads all rows of support_ticket. Unlike the other handlers, the success handler here is
     * built without a reference to this repo.
     */
    fun loadSupportTicketsFromDB():MutableLiveData<AllSupportTicketModel>{
        val liveData = Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>()
        liveData.element = MutableLiveData<AllSupportTicketModel>()
        val ticketDao = appDatabase.supportTicketDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM support_ticket", 0)
        compositeDisposable.add(
            Single.fromCallable(TicketQueryCallable(ticketDao, query)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                TicketsFromDbSuccessAction(liveData)::invoke,
                TicketsFromDbErrorAction(this, liveData)::invoke)
        )
        return liveData.element
    }

    fun loadTicketChat(chat_thread: String? ,support_ticket_id :  Int?):MutableLiveData<SupportTicketChatModel>{
        val liveData = Ref.ObjectRef<MutableLiveData<SupportTicketChatModel>>()
        liveData.element = MutableLiveData<SupportTicketChatModel>()

        var chatThread : String? = chat_thread
        var ticketId : Int? = support_ticket_id;

        // The thread is compared with the string "-1", not a number. For example,
        // loadTicketChat("-1", 5) sends a null thread and ticket 5, while loadTicketChat("12", -1)
        // sends thread "12" and a null ticket.
        if(chatThread == null || chatThread=="-1") chatThread = null
        if(ticketId == null || ticketId == -1) ticketId = null

        compositeDisposable.add(
            networkService.SupportTicketChat(getUserId(),chatThread, ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                TicketChatSuccessAction(this, liveData)::invoke,
                TicketChatErrorAction(this, liveData)::invoke)
        )
        return liveData.element
    }


    /**
     * The user id is read straight from the login response rather than through getUserId, so it is
     * null, not -1, when no one is logged in. The LiveData is passed to the handlers directly,
     * without a Ref holder.
     */
    fun startNewChat(body : String?):MutableLiveData<NewChatThreadModel>{
        val liveData = MutableLiveData<NewChatThreadModel>()
        compositeDisposable.add(
            networkService.newSupportTicket((appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id,RequestNewChatThreadModel(body), "true").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                NewChatSuccessAction(this, liveData)::invoke,
                NewChatErrorAction(this, liveData)::invoke)
        )
        return liveData
    }

    /**
     * The request model receives the literal true, then message, ticketId and chatThread in that
     * order. The user id is null when logged out, as in startNewChat.
     */
    fun updateChatThread(chatThread : Int , ticketId : Int,message : String):MutableLiveData<UpdateChatThreadModel>{
        val liveData = MutableLiveData<UpdateChatThreadModel>()
        compositeDisposable.add(
            networkService.updateSupportTicket((appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id,RequestUpdateChatThreadModel(true, message, ticketId,chatThread), "true").subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                UpdateChatSuccessAction(this, liveData)::invoke,
                UpdateChatErrorAction(this, liveData)::invoke)
        )
        return liveData
    }

}
