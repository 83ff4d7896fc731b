/*
 * Keeps audio playback running as a foreground service with an ongoing low-priority notification.
 * Every start command logs, creates the channel and notification, and calls startForeground with
 * id 1. onDestroy logs and removes the notification. Binding is not supported, since onBind
 * returns null.
 */
package net.ixronex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import net.ixronex.R
import net.ixronex.util.AddLogUtil

class AudioService: Service() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AddLogUtil.addLog("音频播放","开始创建通知，使其不被杀死","10")
        createNotification()
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // may then get a null intent, which is harmless because the intent is unused.
        return START_STICKY
    }
    /**
     * 创建通知
     */
    private fun createNotification() {
        //创建NotificationChannel
        val CHANNEL_ONE_ID = "sampleAudioService"
        val CHANNEL_ONE_NAME = "sampleAudioService_id_name"
        // Notification channels exist only from Android 8.0 (API 26); below that, the compat
        // builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }
        val manager = NotificationManagerCompat.from(this)
        //检查通知是否打开
        manager.areNotificationsEnabled()
        //构建通知
        val builder = NotificationCompat.Builder(this, CHANNEL_ONE_ID)
            .setContentTitle("示例读书")
            .setContentText("正在播放章节音频")
            .setOngoing(true) //设置常驻
            .setSmallIcon(R.mipmap.icon_app)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        val notification = builder.build()
        // Repeated start commands reuse id 1, so the existing notification is replaced rather than
        // duplicated.
        startForeground(1, notification)
    }

    override fun onDestroy() {
        AddLogUtil.addLog("音频播放","关闭通知，已不再播放","10")
        // The true flag also removes the notification as the service stops.
        stopForeground(true)
        super.onDestroy()

    }
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
