package com.alravio.toptap

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

import messaging.HomeViewDataHolder
import app.luckywheel.WheelState
import messaging.WheelStateData

import params.AvatarResponseHandler

import notification.BigTextStyle
import notification.GameScreen

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @JvmField
    val logTag = "MyFirebaseMsgService"

    /**
     * Notification data is built only when state is still null and the bundle passes
     * isNotification; an existing state is reused, and with no state nothing is shown.
     */
    override fun c(wheelState: WheelState) {
        // Build the notification data from the message bundle on first access
        if (wheelState.state == null && AvatarResponseHandler.isNotification(wheelState.bundle)) {
            wheelState.state = WheelStateData(
                AvatarResponseHandler(wheelState.bundle)
            )
        }
        wheelState.state?.let {
            val title = it.pagerView
            val body = it.inventoryData
            val channelId = "NID"
            val resultIntent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are finished.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and up.
            // FLAG_ONE_SHOT lets the intent be sent only once.
            val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // From API 26, a notification is only shown if its channel exists, so the channel is
            // registered before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                HomeViewDataHolder.prepareChannel()
                val notificationChannel = HomeViewDataHolder.createChannel()
                HomeViewDataHolder.configureChannel(notificationChannel)
                HomeViewDataHolder.adjustChannel(notificationChannel)
                HomeViewDataHolder.finalizeChannel(notificationChannel)
                manager.createNotificationChannel(notificationChannel)
                val notificationBuilder = GameScreen(this, channelId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val bigTextStyle = BigTextStyle()
                    bigTextStyle.bigText = GameScreen.limitLength(body)
                    notificationBuilder.setStyle(bigTextStyle)
                }
                notificationBuilder.contentIntent = resultPendingIntent
                notificationBuilder.notification.icon = R.drawable.coin_notification
                notificationBuilder.contentTitle = GameScreen.limitLength(title)
                notificationBuilder.contentText = GameScreen.limitLength(body)
                notificationBuilder.priority = 0
                // The fixed id 0 means each new message replaces the previous notification.
                manager.notify(0, notificationBuilder.build())
            } else {
                val notificationBuilder = GameScreen(this, channelId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val bigTextStyle = BigTextStyle()
                    bigTextStyle.bigText = GameScreen.limitLength(body)
                    notificationBuilder.setStyle(bigTextStyle)
                }
                notificationBuilder.contentIntent = resultPendingIntent
                notificationBuilder.notification.icon = R.drawable.coin_notification
                notificationBuilder.contentTitle = GameScreen.limitLength(title)

                notificationBuilder.priority = 0
                notificationBuilder.contentText = GameScreen.limitLength(body)
                manager.notify(0, notificationBuilder.build())
            }
        }
    }

    /**
     * The refreshed token is only logged.
     */
    override fun d(token: String) {
        Log.d(logTag, "Refreshed token: $token")
    }
}
