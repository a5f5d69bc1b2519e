package co.alnevel.tela.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.Constants

fun createSchoolWorkersNotification(context: Context): Notification {
    // On Android 8 and later, the notification only appears if its channel exists, so the
    // background work channel is created (again, harmlessly) before building.
    NotificationManagerCompat.from(context).createNotificationChannel(
        NotificationChannelCompat.Builder(Constants.WORK_NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(Constants.WORK_NOTIFICATION_CHANNEL_NAME).build()
    )
    val builder = NotificationCompat.Builder(
        context,
        Constants.WORK_NOTIFICATION_CHANNEL_ID
    )
        .setSmallIcon(R.drawable.logo_tela)
        .setContentTitle("School Upload Task")
        .setContentText("Successfully synced school class data to server")
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    return builder.build()
}
