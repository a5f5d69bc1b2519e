/*
 * Handles the scheduled auto clock-out broadcast by saving a clock-out record for each clock-in
 * that still has none. Each record copies the staff id, date and day from its clock-in and uses
 * the school coordinates from preferences as the location. The remaining fields take fixed values,
 * including 18:00:00 and "Auto".
 */
package co.alnevel.tela.background.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.ClockOutLocal
import co.alnevel.tela.prefs
import co.alnevel.tela.model.SchoolCoordinates

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoClockOutReceiver : Hilt_AutoClockOutReceiver() {

    @Inject
    lateinit var database: TelaDatabase

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class injects fields in its onReceive, so this call must run
        // before database is used.
        super.onReceive(context, intent)
        // Any other action is ignored; only the action string set on the alarm's intent triggers
        // clock-outs.
        if (intent.action == "co.alnevel.tela.common.sync.BroadcastReceiver"){

            // The queries and inserts run on a background dispatcher, and onReceive returns
            // without waiting for them.
            CoroutineScope(Dispatchers.Default).launch {
                val schoolCoordinates: SchoolCoordinates = prefs.schoolCoordinates
                val openClockIns = database.clockInDao().getPendingClockOut()
                openClockIns.forEach { clockIn ->
                    database.clockOutDao().saveClockOut(ClockOutLocal(
                        "",
                        "",
                        clockIn.staffId,
                        "",
                        "",
                        schoolCoordinates.latitude,
                        schoolCoordinates.longitude,
                        clockIn.clockInDate,
                        clockIn.clockInDay,
                        "18:00:00",
                        0.0,
                        "Auto",
                        true,
                        0L,
                    ))
                }
            }
        }
    }
}
