/*
 * Collects stateless helpers used across the app's screens: shaping names and times, avatar
 * drawables, a short sound, toasts and dialogs, and Material date and time pickers bound to
 * TextViews. The pickers keep their state in the TextViews themselves. A date picker reads its
 * starting selection and its bounds from view text each time it opens and writes the chosen date
 * back, so two linked fields limit each other. Times travel as "HH:mm" strings and as minutes
 * since midnight, and getTimeFromString turns the string into the same minute count the time
 * picker reports.
 */
package co.alnevel.tela.common.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.textDrawable.ColorGenerator
import co.alnevel.tela.common.utils.textDrawable.TextDrawable
import co.alnevel.tela.model.Teacher
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AppUtils {

    /**
     * Capitalises the first character, then drops each underscore and uppercases the character
     * after it, e.g. "first_name" becomes "FirstName"; a trailing underscore is simply removed.
     * The word must not be empty, since substring(0, 1) needs one character.
     */
    fun toCamelCase(word: String): String {
        val change: StringBuilder = StringBuilder(
            word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1)
        )
        var i = 0
        while (i < change.length) {
            if (change[i] == '_') {
                // After the deletion the following character moves into index i; the length check
                // covers an underscore at the very end.
                change.deleteCharAt(i)
                if (i < change.length) {
                    change.replace(i, i + 1, change[i].uppercaseChar().toString())
                }
            }
            i++
        }
        return change.toString()
    }

    fun logE(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }

    /**
     * Posts to the UI thread, so it can be called from background work.
     */
    fun showToast(message: String, context: FragmentActivity) {
        context.runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    fun setListTeacherFace(teacher: Teacher, imageView: ImageView) {
        var teacherFacePath = ""
        // Use the first stored face whose image file still exists
        for (face in teacher.faces) {
            if (face.facePath.isNotEmpty() && File(face.facePath).exists()) {
                teacherFacePath = face.facePath
                break
            }
        }
        if (teacherFacePath.isNotEmpty()) {
            FaceUtilities.displayImage(
                imageView.context,
                teacherFacePath,
                imageView
            )
        } else {
            // With no usable face image it falls back to a rounded tile showing the initials on a
            // random Material colour, so the colour can change each time the view is bound.
            val drawable = TextDrawable.builder()
                .buildRoundRect(
                    generateInitials(teacher.firstName, teacher.lastName),
                    ColorGenerator.MATERIAL.randomColor,
                    60
                )
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Puts the last-name initial before the first-name initial, e.g. ("Ada", "Lovelace") gives
     * "LA"; a blank part is skipped, so two blanks give an empty string.
     */
    fun generateInitials(firstName: String, lastName: String): String {
        var initials = ""
        if (lastName.trim().isNotEmpty()) {
            initials += lastName.trim()[0].toString().uppercase()
        }
        if (firstName.trim().isNotEmpty()) {
            initials += firstName.trim()[0].toString().uppercase()
        }
        return initials.uppercase(Locale.getDefault())
    }

    fun initialsDrawable(employName: String): TextDrawable {
        // Splits on single spaces and uses only the first two pieces: "john smith" gives "JS",
        // while a double space leaves an empty second piece and just "J".
        val list = employName.trim().split(" ".toRegex())
        var userInitials = ""
        if (list.isNotEmpty()) {
            if (list[0].trim().isNotEmpty()) userInitials += list[0].trim()[0]
            if (list.size > 1)
                if (list[1].trim().isNotEmpty())
                    userInitials += list[1].trim()[0]
        }
        return TextDrawable.builder()
            .buildRoundRect(
                userInitials.uppercase(Locale.getDefault()),
                ColorGenerator.MATERIAL.randomColor,
                60
            )
    }

    fun playClockNotification(context: Context) {
        // create can return null, hence the safe calls; the Handler uses the calling thread's
        // Looper, so this must run on a thread that has one, such as the main thread.
        var mMediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.clock_notification)
        mMediaPlayer?.isLooping = true
        mMediaPlayer?.start()
        // Stop and release the player after one second
        Handler(Looper.myLooper()!!).postDelayed({
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }, 1000)
    }

    /**
     * Links two date fields. The start picker's upper bound comes from the end field's text, and
     * the end picker's lower bound from the start field's text; each falls back to maxDate or
     * minDate while the other field is empty.
     */
    fun myDateRangePicker(
        activity: FragmentActivity,
        startTextView: TextView,
        startTitle: String,
        startDate: String,
        minDate: String = "01/01/1900",
        endTextView: TextView,
        endTitle: String,
        endDate: String,
        maxDate: String = "01/01/2100"
    ) {

        myDatePicker(
            activity,
            startTextView,
            startTitle,
            startDate,
            minDate,
            maxDate,
            maxView = endTextView
        )

        myDatePicker(
            activity,
            endTextView,
            endTitle,
            endDate,
            minDate,
            maxDate,
            minView = startTextView
        )

    }

    /**
     * Only installs a click listener; the picker is rebuilt on each click, so it sees the latest
     * text in textView, minView and maxView.
     */
    fun myDatePicker(
        context: FragmentActivity,
        textView: TextView,
        title: String,
        currentDate: String,
        minDate: String = "01/01/1900",
        maxDate: String = "01/01/2100",
        minView: TextView? = null,
        maxView: TextView? = null
    ) {

        fun getPicker(): MaterialDatePicker<Long> {

            // Dates are parsed in UTC because MaterialDatePicker works with UTC midnight
            // milliseconds; once the field holds a value, its own text wins over currentDate.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(textView.text.toString().ifEmpty { currentDate })

            val sdfMin = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sdfMin.timeZone = TimeZone.getTimeZone("UTC")
            val dateMin = sdfMin.parse(
                if (minView != null) (if (minView.text.toString().isNotEmpty()) minView.text.toString() else minDate) else minDate
            )

            val sdfMax = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sdfMax.timeZone = TimeZone.getTimeZone("UTC")
            val dateMax = sdfMax.parse(
                if (maxView != null) (if (maxView.text.toString().isNotEmpty()) maxView.text.toString() else maxDate) else maxDate
            )
            // Combined with allOf, only days within both the lower and the upper bound can be
            // picked.
            val minDateValidator = DateValidatorPointForward.from(dateMin!!.time)
            val maxDateValidator = DateValidatorPointBackward.before(dateMax!!.time)

            val listValidators = listOf(minDateValidator, maxDateValidator)

            val picker =
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(if (date != null) date.time else MaterialDatePicker.todayInUtcMilliseconds())
                    .setNegativeButtonText("Cancel")
                    .setPositiveButtonText("Ok")
                    .setTitleText(title)
                    .setCalendarConstraints(CalendarConstraints.Builder()
                        .setValidator(CompositeDateValidator.allOf(listValidators))
                        .build()
                    )
                    .build()

            picker.addOnPositiveButtonClickListener {
                val showFormat = SimpleDateFormat("dd/MM/yyy", Locale.US)
                showFormat.timeZone = TimeZone.getTimeZone("UTC")
                // Writes the choice back into the field, which the next opening of this picker or
                // a linked one reads.
                textView.text = showFormat.format(it)
            }

            return picker

        }

        textView.setOnClickListener {
            getPicker().show(
                context.supportFragmentManager,
                "MyDatePicker"
            )
        }

    }

    fun myTimePicker(
        context: FragmentActivity,
        textView: TextView,
        title: String,
        time: String,
        changed: ((String, Int) -> Unit)? = null
    ) {

        // time must look like "H:mm" with numeric parts, or the indexing or toInt throws; it also
        // becomes the field's initial text.
        val s = time.split(":")

        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(s[0].toInt())
            .setMinute(s[1].toInt())
            .setTitleText(title)
            .setNegativeButtonText("Cancel")
            .setPositiveButtonText("OK")
            .build()

        textView.text = time

        // Reports the chosen time as "HH:mm" and as minutes since midnight
        picker.addOnPositiveButtonClickListener {
            val hr = if (picker.hour < 10) "0${picker.hour}" else "${picker.hour}"
            val mn = if (picker.minute < 10) "0${picker.minute}" else "${picker.minute}"
            textView.text = "$hr:$mn"
            // picker.hour runs 0–23, so 9:05 PM gives "21:05" and 21 * 60 + 5 = 1265.
            changed?.invoke("$hr:$mn", picker.hour * 60 + picker.minute)
        }

        textView.setOnClickListener {
            // The picker is built once and reused; the tag check stops a second tap from showing
            // it while it is already shown.
            if (context.supportFragmentManager.findFragmentByTag("MyTimePicker") == null) {
                picker.show(context.supportFragmentManager, "MyTimePicker")
            }
        }

    }

    /**
     * Gives the same minute count the time picker reports, e.g. "07:30" gives 7 * 60 + 30 = 450;
     * the input needs a colon and numeric parts.
     */
    fun getTimeFromString(time: String): Int {
        val s = time.split(":")
        return s[0].toInt() * 60 + s[1].toInt()
    }

    fun customDialog(
        localContext: Context,
        message: String,
        title: String,
        editText: EditText?,
        positiveButtonText: String,
        onClickDismissButton: () -> Unit = { },
        onClickPositiveButton: (dialog: DialogInterface, which: Int) -> Unit
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(localContext)
        builder.setTitle(title)
        builder.setMessage(message)
        // An optional EditText is shown as the dialog's content below the message.
        editText?.let { builder.setView(it) }
        builder.setPositiveButton(positiveButtonText) { dialog, which ->
            onClickPositiveButton.invoke(dialog, which)
        }
        // Cancel runs the dismiss callback first, then closes the dialog.
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            onClickDismissButton.invoke()
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * True only for a non-null activity that is not finishing, the check to make before showing a
     * dialog on it.
     */
    fun canShowDialog(activity: FragmentActivity?): Boolean {
        return activity != null && !activity.isFinishing
    }

    fun showMessage(context: Context, message: String, title: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(
            "Close"
        ) { dialog, _ ->
            run {
                dialog.dismiss()
            }
        }
        builder.show()
    }
}
