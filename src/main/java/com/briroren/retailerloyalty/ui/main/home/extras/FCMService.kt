/*
 * Turns each incoming Firebase data message into a system notification and an in-app Messages
 * record. onMessageReceived reads body, activity_id, image and title keys from the data map, loads
 * the image if one is given, picks the screen to open from activity_id and posts a notification on
 * channel "123". It then builds a Messages object from the same keys and hands it to the listener
 * held in the companion object, which is shared by the whole process; when no listener is set, the
 * message is only shown as a notification. onCreate registers the notification channel on API 26
 * and above.
 */
package com.briroren.retailerloyalty.ui.main.home.extras

import app.notification.MessagesReceiver
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity
import com.briroren.retailerloyalty.ui.main.home.model.Data
import com.briroren.retailerloyalty.ui.main.home.model.NotificationsModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import app.ui.common.DateUtils
import k2.NotificationChannels
import java.text.SimpleDateFormat
import java.util.Random

class FCMService : FirebaseMessagingService() {


    /**
     * Firebase calls this off the main thread, which is what allows the blocking image load
     * further down to run here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FIREBASE_INITIALIZATION", "From: " + remoteMessage.from)
        Log.d(
            "FIREBASE_INITIALIZATION", "Notification Message Body: " + remoteMessage.data["body"]
        )
        val x =
            Build.VERSION.SDK_INT
        if (x >= 24) {
            Log.d(
                "FIREBASE_INITIALIZATION",
                "Notification Data Body: " + remoteMessage.data
            )
        } else {
            Log.d(
                "FIREBASE_INITIALIZATION",
                "Notification Data Body: " + remoteMessage.data["activity_id"]
            )
        }

        Log.d(
            "FIREBASE_INITIALIZATION", "Notification image url: " + remoteMessage.data?.get("image")
        )


        // The !! throws NullPointerException when the payload has no body key, so nothing is shown
        // or delivered for such a message.
        val body = remoteMessage.data?.get("body")!!

        // getValue throws NoSuchElementException when activity_id is missing, so body and
        // activity_id are both required keys.
        val activity_ID = remoteMessage.data.getValue("activity_id")
        var bitmap: Bitmap? = null

        val bb = remoteMessage.data?.get("image")


        if (bb != null) {
            val futureTarget =
                Glide.with(this).asBitmap().load(bb).submit()
            // get() blocks until Glide has loaded and decoded the image; a failed load leaves no
            // image, and the notification shows the body text instead.
            bitmap = try {
                futureTarget.get()
            } catch (e: Exception) {
                null
            }
        }


        if (remoteMessage.data != null) {
            val summaryText = remoteMessage.data?.get("SummaryText")

        }
        val bigContentTitle = remoteMessage.data?.get("BigContentTitle")

        // Screen to open for each activity id
        val (clazz, screenId) = when (activity_ID) {
            "1" -> MainActivity::class.java to "0"
            "2" -> MainActivity::class.java to "1"
            "3" -> MainActivity::class.java to "2"
            "4" -> MainActivity::class.java to "3"
            "5" -> RecentActivity::class.java to "5"
            "6" -> OrderHistoryActivity::class.java to "6"
            "7" -> MainActivity::class.java to "7"
            "8" -> SupportActivity::class.java to "8"
            "9" -> MainActivity::class.java to "9"
            "10" -> AnnouncementActivity::class.java to "10"
            else -> MainActivity::class.java to "0"
        }

        // Example: activity_id "3" gives MainActivity with screenID "2", "6" gives
        // OrderHistoryActivity with "6", and an unlisted id such as "11" falls back to
        // MainActivity with "0".
        val intent = Intent(
            this, clazz
        )
        intent.putExtra(
            "fromNotification", true
        )
        intent.putExtra(
            "screenID",
            screenId
        )
        // A random request code keeps each PendingIntent distinct, so a newer notification does
        // not overwrite the extras of an older one. FLAG_ONE_SHOT lets it fire once, and
        // FLAG_IMMUTABLE is required when targeting API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            this, Random().nextInt() /* Request code */,
            intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

        )


        if (pendingIntent != null) {

            Log.e("FIREBASE_INITIALIZATION", "Pending Intent " + pendingIntent)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On API 26 and above the notification only appears if a channel with id "123" exists.
            val notificationBuilder =
                NotificationCompat.Builder(this, "123")

            // The large icon is always the app drawable. The downloaded image appears only in the
            // expanded picture style below.
            val notificationBuilder1 = notificationBuilder.setContentTitle(
                bigContentTitle
            ).setContentText(body).setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_pride_notification

                )

            ).setAutoCancel(true).setSound(defaultSoundUri)
                .setSmallIcon(R.drawable.ic_pride_notification)
                .setContentIntent(pendingIntent).setChannelId("123")
            // The style depends on the image: a loaded bitmap gives the big-picture layout with
            // the body as its summary, while a missing image or a failed load gives the big-text
            // layout so long bodies can expand.
            if (bitmap != null) {
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                bigPictureStyle.setSummaryText(body)
                bigPictureStyle.setBigContentTitle(bigContentTitle)
                notificationBuilder1.setStyle(bigPictureStyle)
            } else {
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(body)
                bigTextStyle.setBigContentTitle(bigContentTitle)
                notificationBuilder1.setStyle(bigTextStyle)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // notificationBuilder and notificationBuilder1 are the same builder, because each
            // setter returns it, so the style set above is included. The id is random in
            // 1000..9998 (nextInt(8999) gives 0..8998, plus 1000), so each message gets its own
            // notification rather than replacing the last.
            notificationManager.notify(Random().nextInt(8999) + 1000, notificationBuilder.build())
        }


        val model = NotificationsModel()
        val notificationData = Data()
        Log.e("dbvjhbdfjvbdvd", remoteMessage.toString())
        notificationData.body = remoteMessage.data["body"]
        notificationData.activityId = remoteMessage.data?.get("activity_id")
        if (remoteMessage.data?.containsKey("image") == true) {
            notificationData.image = remoteMessage.data["image"]

        } else {
            notificationData.image = ""
        }
        notificationData.summaryText = remoteMessage.data["SummaryText"]
        notificationData.bigContentTitle = remoteMessage.data["BigContentTitle"]
        model.data = notificationData
        model.notificationDate = remoteMessage.data["notificationDate"]
        model.isClicked = false

        var imageUrl = ""
        if (remoteMessage.data.containsKey("image")) {
            imageUrl = remoteMessage.data["image"]!!
        }

        val idNumber = Random()
        val uniqueIdString = idNumber.nextInt(900).toString()
        // Data_json receives activity_id in both of its first two positions, then the image URL,
        // the title and the body.
        val dataJson = Data_json(
            remoteMessage.data["activity_id"],
            remoteMessage.data["activity_id"],
            imageUrl,
            remoteMessage.data["BigContentTitle"],
            remoteMessage.data["body"]
        )

        // Both timestamps come from DateUtils.currentDate formatted as yyyy-MM-dd'T'HH:mm:ss in
        // the device's default time zone, with no zone offset in the text.
        val messageList = Messages(
            0,
            0,
            dataJson,
            false,
            false,
            "high",
            "123",
            remoteMessage.data["BigContentTitle"],
            remoteMessage.data["body"],
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(DateUtils.currentDate),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(DateUtils.currentDate),
            2,
            true,
            false, "0", 0
        )
        // The safe call drops the record when no listener is registered. Only the listener set at
        // this moment receives it.
        messageListener?.onReceive(messageList)

    }

    /**
     * Only logs the event. The token value is neither stored nor forwarded here.
     */
    override fun onNewToken(token: String) {
        Log.d("NEW_TOKEN", "New FCM token received")
        Log.e("tokkennnnnn", "New FCM token received")
    }

    /**
     * The channel is prepared and configured before it is registered, because Android fixes most
     * channel settings once they are created. Registering again with an existing id is allowed and
     * only updates its name and description.
     */
    override fun onCreate() {
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = getString(R.string.channel_name)
            val channelDescription = getString(R.string.channel_description)
            NotificationChannels.prepare()
            val channel: NotificationChannel = NotificationChannels.create(channelId)
            channel.description = channelDescription
            NotificationChannels.configure(channel)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

        }

    }


    companion object {
        /**
         * A single static slot for the whole process: whoever assigns it last receives every
         * message from onMessageReceived.
         */
        var messageListener: MessagesReceiver? = null
    }

}
