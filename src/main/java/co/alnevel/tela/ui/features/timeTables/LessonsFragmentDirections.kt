/*
 * Builds the navigation action from the timetable screen to the add-lesson screen, carrying one
 * Lesson under the key "lesson", which SaveLessonFragmentArgs reads back. Only the companion
 * factory can create an action, since both constructors are private.
 */
package co.alnevel.tela.ui.features.timeTables

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.alnevel.tela.R
import co.alnevel.tela.model.Lesson
import java.io.Serializable

class LessonsFragmentDirections private constructor() {
    private data class ActionNavTimetableToNavAddTimetableLesson(
        val lesson: Lesson
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_timetable_to_nav_add_timetable_lesson

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
                    result.putParcelable("lesson", this.lesson as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    result.putSerializable("lesson", this.lesson as Serializable)
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionNavTimetableToNavAddTimetableLesson(lesson: Lesson): NavDirections =
                ActionNavTimetableToNavAddTimetableLesson(lesson)
    }
}
