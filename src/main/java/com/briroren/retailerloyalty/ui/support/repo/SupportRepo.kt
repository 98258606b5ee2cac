package com.briroren.retailerloyalty.ui.support.repo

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

import db.FaqDaoImpl
import app.support.db.FaqQueryCallable
import db.TicketDaoImpl
import app.support.db.TicketQueryCallable

import e9.d_2

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.schedulers.Schedulers

import androidx.room.RoomSQLiteQuery

import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * Every call starts its own subscription and returns a fresh LiveData that is filled once, when
 * that request finishes. All subscriptions are held in compositeDisposable.
 */
class SupportRepo(private val networkService: NetworkServices,private val appDatabase: AppDatabase,private val appSharedPreferences: AppPreferences,authSharedPreferences: AuthPreferences) {


    private val compositeDisposable = CompositeDisposable()
    private val TAG = "SupportRepo"

    fun getFaqs(support_ticket_id: Int?): MutableLiveData<FaqModel> {
        val liveData = MutableLiveData<FaqModel>()

        // -1 means no filter
        var ticketId : Int? = support_ticket_id;
        if(ticketId == null || ticketId == -1) ticketId = null

        // Both subscribe and observe run on the io scheduler, so results reach the LiveData
        // through postValue, never setValue. Any failure posts null, so observers must treat null
        // as "request failed".
        compositeDisposable.add(
            networkService.faqAll(getUserId(),ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }

    fun getFaqsFromDB():MutableLiveData<Any>{
       val liveData = MutableLiveData<Any>()
        // The cast succeeds only if the database hands back a FaqDaoImpl. Any other FaqDao
        // implementation throws ClassCastException here.
        val faqDao = appDatabase.getFaqDao() as FaqDaoImpl
        val query = RoomSQLiteQuery.acquire(0, "SELECT * FROM faqs")
        compositeDisposable.add(
            d_2.q(FaqQueryCallable(faqDao, query)).subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }


    // -1 when no user is logged in
    private fun getUserId():Int{

        // This returns -1 only when no login is stored. A stored login whose user or id is null
        // throws here instead.
        if ((appSharedPreferences as AppPreferencesImpl).loginResponse == null) return  -1
        else return (appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id!!

    }

    fun loadSupportTickets(support_ticket_id:Int?):MutableLiveData<AllSupportTicketModel>{
        val liveData = MutableLiveData<AllSupportTicketModel>()

        var ticketId : Int? = support_ticket_id;
        // As in getFaqs, both null and -1 become null, so the ticket list is not filtered by
        // ticket.
        if(ticketId == null || ticketId == -1) ticketId = null
        compositeDisposable.add(
            networkService.SupportTicket(getUserId(),ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }

    fun loadSupportTicketsFromDB():MutableLiveData<Any>{
        val liveData = MutableLiveData<Any>()
        val ticketDao = appDatabase.getTicketDao() as TicketDaoImpl
        val query = RoomSQLiteQuery.acquire(0, "SELECT * FROM support_ticket")
        compositeDisposable.add(
            d_2.q(TicketQueryCallable(ticketDao, query)).subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }

    fun loadTicketChat(chat_thread: String? ,support_ticket_id :  Int?):MutableLiveData<SupportTicketChatModel>{
        val liveData = MutableLiveData<SupportTicketChatModel>()

        var chatThread : String? = chat_thread
        var ticketId : Int? = support_ticket_id;

        // The chat thread uses the string "-1" as its no-filter marker, and null means the same
        // thing.
        if(chatThread == null || chatThread=="-1") chatThread = null
        if(ticketId == null || ticketId == -1) ticketId = null

        compositeDisposable.add(
            networkService.SupportTicketChat(getUserId(),chatThread, ticketId, "true").subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }


    fun startNewChat(body : String?):MutableLiveData<NewChatThreadModel>{
        val liveData = MutableLiveData<NewChatThreadModel>()
        // This passes the logged-in user id directly rather than through getUserId, so with no
        // login the request carries null instead of -1.
        compositeDisposable.add(
            networkService.newSupportTicket((appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id,RequestNewChatThreadModel(body), "true").subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }

    /**
     * The ids are non-null here, unlike the load calls, so no -1 or null fallback applies.
     */
    fun updateChatThread(chatThread : Int , ticketId : Int,message : String):MutableLiveData<UpdateChatThreadModel>{
        val liveData = MutableLiveData<UpdateChatThreadModel>()
        compositeDisposable.add(
            networkService.updateSupportTicket((appSharedPreferences as AppPreferencesImpl).loginResponse?.user?.id,RequestUpdateChatThreadModel(true, message, ticketId,chatThread), "true").subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe(
                {
                    liveData.postValue(it)
                },
                {
                    liveData.postValue(null)
                })
        )
        return liveData
    }

}
