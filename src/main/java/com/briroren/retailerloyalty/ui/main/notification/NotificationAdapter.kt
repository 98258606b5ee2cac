/*
 * Binds paged items as Messages, casting from Any in both binding and diffing, so every item must
 * be a Messages. A row is bold until read. Read means the stored isRead flag is true or the id is
 * in readIds, a set that lasts as long as this adapter.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages

/**
 * The notification pages: title, text and time of each message, unread ones in bold. A tap hands
 * the message to the screen.
 */
class NotificationAdapter(private val onClick: (Messages) -> Unit) :
    PagedListAdapter<Any, NotificationAdapter.Holder>(DIFF) {

    /** Ids marked read on this screen (the stored flag is the server's). */
    val readIds = HashSet<Int>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a layout lacking any of these views fail when the holder is created.
        val title: TextView = view.findViewById<TextView>(R.id.tvNotificationTitle)!!
        val body: TextView = view.findViewById<TextView>(R.id.tvNotificationBody)!!
        val date: TextView = view.findViewById<TextView>(R.id.tvNotificationDate)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.notification_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item, such as a paging placeholder, returns before any view is set.
        val message = getItem(position) as Messages? ?: return
        holder.title.text = message.notification ?: ""
        holder.body.text = message.data ?: ""
        holder.date.text = message.createdAt ?: ""
        // With isRead false and id 7 in readIds, the title is normal; with isRead null and no id,
        // it stays bold.
        val read = message.isRead == true || readIds.contains(message.id)
        holder.title.setTypeface(null, if (read) Typeface.NORMAL else Typeface.BOLD)
        holder.itemView.setOnClickListener {
            // The id is added first, so the rebind from notifyItemChanged draws the row as read
            // before the screen's callback runs.
            message.id?.let { readIds.add(it) }
            // The position is read at tap time, so the right row is redrawn even if items moved
            // since binding.
            notifyItemChanged(holder.bindingAdapterPosition)
            onClick(message)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as Messages).id == (newItem as Messages).id

            // Equal contents skip the rebind, so a refreshed page redraws only messages that
            // changed.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
