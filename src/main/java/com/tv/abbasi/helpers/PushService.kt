package com.tv.abbasi.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.activites.Splash
import app.utils.loadPushImage
import kotlinx.coroutines.runBlocking

/**
 * Receives push messages (data "title", "body", "image"): the next splash fetches Remote Config
 * afresh (PUSH_RC), and the message is shown as a notification that opens the splash.
 */
class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        (application as App).preferences.edit().putBoolean("PUSH_RC", true).apply()
        val data = message.data
        // Messages arrive off the main thread, so the image is loaded in place.
        val image = data["image"]?.let { runBlocking { loadPushImage(this@PushService, it) } }
        val manager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(
                NotificationChannel("push", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        val intent = Intent(this, Splash::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val notification = NotificationCompat.Builder(this, "push")
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setLargeIcon(image)
            .setStyle(image?.let { NotificationCompat.BigPictureStyle().bigPicture(it) })
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
