/*
 * Closes the screen after a period of inactivity. Resume, any user interaction and touches restart
 * a countdown on a main-thread handler, and onPause cancels it. The delay depends on the stored
 * teacher role. When the countdown fires, a dialog asks whether to continue: Yes restarts the
 * countdown, No finishes the activity, and no answer within five seconds dismisses the dialog and
 * finishes.
 */
package co.alnevel.tela.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import co.alnevel.tela.common.utils.Constants
import co.alnevel.tela.prefs
import java.util.Locale

open class TimeOutActivity: TelaBaseActivity() {

    private lateinit var handler: Handler
    private lateinit var timeOutRunnable: Runnable
    private lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // Shows the timeout notice and closes the screen if it is left unanswered
        timeOutRunnable = Runnable {
            if(!isFinishing){
                alertDialog.show()
                // This check is posted on a separate Handler, so neither onPause nor a restart
                // removes it. It finishes the activity only if the dialog is still showing.
                Handler(Looper.myLooper()!!).postDelayed({
                    if(!isDestroyed) {
                        if (alertDialog.isShowing) {
                            alertDialog.dismiss()
                            finish()
                        }
                    }
                }, 5000)
            }
        }

        // The runnable reads alertDialog only when it runs, after onResume posts it, so the field
        // is set by then.
        alertDialog = AlertDialog.Builder(this)
            .setTitle("Session Timeout Notice")
            .setMessage("Your session has timed out.\nDo you want to continue using the app?")
            .setPositiveButton("Yes"){ dialog, _ ->
                dialog.dismiss()
                startTimeOutHandler()
            }
            .setNegativeButton("No"){ dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()
    }


    override fun onResume() {
        super.onResume()
        startTimeOutHandler()
    }


    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timeOutRunnable)
    }


    override fun onUserInteraction() {
        super.onUserInteraction()
        startTimeOutHandler()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        startTimeOutHandler()
        return super.onTouchEvent(event)
    }

    private fun startTimeOutHandler(){
        // Removing first keeps at most one countdown pending, so repeated calls just push the
        // deadline back.
        handler.removeCallbacks(timeOutRunnable)

        // The role is lowercased, so "SMC" and "Smc" both get the SMC delay.
        val userRole = prefs.teacher.role.lowercase(Locale.ROOT)

        handler.postDelayed(timeOutRunnable, if(userRole == "smc") Constants.TIME_OUT_DELAY_SMC else Constants.TIME_OUT_DELAY)
    }

}
