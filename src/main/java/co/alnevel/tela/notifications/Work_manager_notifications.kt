package co.alnevel.tela.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import co.alnevel.tela.R

fun createSchoolWorkersNotification(context: Context): Notification {
    // The channel id comes from WorkersNotificationIDs. On Android 8 and later, the notification
    // only appears if a channel with that id exists.
    val builder = NotificationCompat.Builder(
        context,
        WorkersNotificationIDs.SCHOOL_WORKERS_NOTIFICATION_ID
    )
        .setSmallIcon(R.drawable.logo_tela)
        .setContentTitle("School Upload Task")
        .setContentText("Successfully synced school class data to server")
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    return builder.build()
}
