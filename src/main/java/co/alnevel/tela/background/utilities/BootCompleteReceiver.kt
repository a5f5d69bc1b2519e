package co.alnevel.tela.background.utilities

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import java.util.Calendar

class BootCompleteReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Alarms do not survive a reboot, and a clock change moves the trigger time: re-arm.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED || intent?.action ?: "" == Intent.ACTION_TIME_CHANGED){
            setAutoOutClockAlarm(context)
        }
    }

    companion object {

        fun scheduleAUtoClockOut(context: Context){
            Log.e("Alarm", "Alarm is being set up")
            // Only set the alarm and enable this receiver when no alarm intent is pending yet
            if (PendingIntent.getBroadcast(
                    context, 345678, prepareReceiver(context),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) == null
            ){
                setAutoOutClockAlarm(context)
                val receiver = ComponentName(context, BootCompleteReceiver::class.java)
                // DONT_KILL_APP keeps the app process alive while the component's enabled state
                // changes.
                context.packageManager.setComponentEnabledSetting(
                    receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            }else{
                Log.e("Alarm", "Alarm was already set up")
            }
        }

        @SuppressLint("ShortAlarm")
        private fun setAutoOutClockAlarm(context: Context) {
            val alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 345678 and the intent from prepareReceiver must match the
            // FLAG_NO_CREATE lookup in scheduleAUtoClockOut, or that lookup won't find this alarm.
            val alarmIntent = PendingIntent.getBroadcast(context, 345678, prepareReceiver(context), PendingIntent.FLAG_IMMUTABLE)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Only the hour and minute change. The date stays today unless that time has already
            // passed, then it moves to tomorrow; seconds and milliseconds keep their current values.
            calendar.set(Calendar.HOUR_OF_DAY, 18)
            calendar.set(Calendar.MINUTE, 15)
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            //It starts at the set time on the clock and then triggers every 24 hours (1day)
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent)
            Log.e("Alarm", "Alarm has been successfully set up")
        }

        /**
         * The explicit component means only AutoClockOutReceiver gets this intent. The action is
         * the one it checks for.
         */
        private fun prepareReceiver(context: Context): Intent {
            return Intent(context, AutoClockOutReceiver::class.java).apply {
                action = "co.alnevel.tela.common.sync.BroadcastReceiver"
            }
        }
    }
}
