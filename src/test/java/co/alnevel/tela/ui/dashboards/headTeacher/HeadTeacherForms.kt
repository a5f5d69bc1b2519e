package co.alnevel.tela.ui.dashboards.headTeacher

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragments of [fm] and of their children, dialogs included. */
fun fragmentsOf(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }

/** The screen, sheet or dialog of type [T] that is showing now, wherever it was added. */
inline fun <reified T : Fragment> HeadTeacherSession.shown(): T {
    val showing = { fragmentsOf(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed } }
    settle { showing() != null }
    return showing() ?: error("${T::class.java.simpleName} is not showing; screen shows ${texts(activity.window.decorView)}")
}

/** Types [text] into this form's field [id]. */
fun Fragment.type(id: Int, text: String) = viewOf<TextView>(id).setText(text)

/** Taps the view [id] of [form] and lets the app answer. */
fun HeadTeacherSession.tap(form: Fragment, id: Int) {
    form.viewOf<View>(id).performClick()
    settle()
}

/** Picks [item] from the dropdown [id] of [form] as a tap on it does: its text shows and the pick is reported. */
fun HeadTeacherSession.pick(form: Fragment, id: Int, item: String) {
    val box = form.viewOf<AutoCompleteTextView>(id)
    val at = { (0 until (box.adapter?.count ?: 0)).indexOfFirst { box.adapter.getItem(it).toString() == item } }
    settle { at() >= 0 } // lists may come from the backend
    val position = at().also { check(it >= 0) { "no '$item' to pick; last message: ${toast()}" } }
    box.setText(item, false)
    box.onItemClickListener?.onItemClick(null, null, position, position.toLong())
}
