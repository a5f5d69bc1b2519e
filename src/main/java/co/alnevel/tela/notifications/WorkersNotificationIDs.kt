/*
 * Holds a string key for the school workers' notification.
 */
package co.alnevel.tela.notifications

object WorkersNotificationIDs {
    const val SCHOOL_WORKERS_NOTIFICATION_ID = "co.alnevel.tela.notifications.createSchoolWorkersNotification"
}
