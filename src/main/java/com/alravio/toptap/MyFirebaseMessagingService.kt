/*
 * Turns incoming push messages into a status-bar notification that opens MainActivity, and logs
 * refreshed registration tokens. onMessageReceived takes the title and body from the message's
 * notification part, wraps a MainActivity intent in a PendingIntent, and posts a
 * NotificationCompat notification through NotificationManager; on Android 8.0 and later it first
 * registers the "NID" channel that the notification uses.
 */
package com.alravio.toptap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @JvmField
    val logTag = "MyFirebaseMsgService"

    /**
     * A message without a notification shows nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let {
            val title = it.title
            val body = it.body
            val channelId = "NID"
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes
            // activities above it instead of stacking a new copy.
            val resultIntent = Intent(this, MainActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the intent be sent only once; FLAG_IMMUTABLE stops the receiver
            // from altering it.
            val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and there a notification posted without a created
            // channel is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(channelId, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
                // Creating a channel whose id already exists does not duplicate it, so repeating
                // this on each message is harmless.
                manager.createNotificationChannel(notificationChannel)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    // Big text style shows the full body when expanded instead of one truncated
                    // line.
                    bigTextStyle.bigText(body)
                    notificationBuilder.setStyle(bigTextStyle)
                }
                notificationBuilder.setContentIntent(resultPendingIntent)
                notificationBuilder.setSmallIcon(R.drawable.coin_notification)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // The fixed id 0 makes each new message replace the notification shown before
                // rather than adding another.
                manager.notify(0, notificationBuilder.build())
            } else {
                // Below API 26 the system ignores the channel id given here.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    bigTextStyle.bigText(body)
                    notificationBuilder.setStyle(bigTextStyle)
                }
                notificationBuilder.setContentIntent(resultPendingIntent)
                notificationBuilder.setSmallIcon(R.drawable.coin_notification)
                notificationBuilder.setContentTitle(title)

                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                notificationBuilder.setContentText(body)
                manager.notify(0, notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        // The token is only written to the debug log; nothing here stores or sends it.
        Log.d(logTag, "Refreshed token: $token")
    }
}
