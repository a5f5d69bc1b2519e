/*
 * Manages classes and their streams from the Manage Classes tile: it deletes a class, then
 * creates, renames and deletes streams of P1. Streams are stored as classes whose
 * parentSchoolClassId is P1's id. Each stream's name is the parent's name followed by the stream
 * name. stored reads a class back by remote id. Deletion sets the class's deleted flag rather than
 * removing the row, since stored still finds the class afterwards.
 */
package co.alnevel.tela.ui.features.classes.management.detail

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.alnevel.domain.LearnerType
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import co.alnevel.local_datasource.models.SchoolClassLocal
import co.alnevel.tela.R
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.HEAD
import co.alnevel.tela.ui.dashboards.headTeacher.HeadTeacherSession.Companion.today
import co.alnevel.tela.ui.dashboards.headTeacher.viewOf
import co.alnevel.tela.ui.features.classes.management.ClassListFragment
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamCreateDialog
import co.alnevel.tela.ui.features.classes.management.detail.stream.StreamUpdateDialog

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassDetailFragmentTest {
    private lateinit var s: HeadTeacherSession

    @After fun tearDown() { if (::s.isInitialized) s.close() }

    /**
     * The !! fails the test when no class with that id is found; deleted classes are still found,
     * as the later checks on deleted show.
     */
    private fun stored(id: String) = s.inDb { schoolClassDao().getClassByRemoteId(id) }!!

    /** P1 has streams Blue and Red (Red has learners counted); P2 has none. */
    @Test
    fun managesClassStreams() {
        s = HeadTeacherSession()
        s.inDb {
            schoolClassDao().saveSchoolClasses(listOf(
                SchoolClassLocal(0, "class-p1-0001", "", "P1", false, false, 0),
                SchoolClassLocal(0, "class-p2-0002", "", "P2", false, false, 0),
                SchoolClassLocal(0, "class-p1-blue-0004", "class-p1-0001", "P1 Blue", false, false, 0),
                SchoolClassLocal(0, "class-p1-red-0005", "class-p1-0001", "P1 Red", false, false, 0)))
            // Only P1 Red has learners counted (0 girls, 3 boys), and that later blocks its
            // deletion.
            learnerHeadCountDao().saveLearnerHeadCounts(listOf(
                LearnerHeadCountLocal("class-p1-red-0005", LearnerType.General.value, 0, 3, HEAD.id, today, false, 0)))
        }
        s.tapTile("Manage\nClasses")
        val classes = s.screen<ClassListFragment>().viewOf<RecyclerView>(R.id.recycler_view)
        s.row(classes, "P2")
        // Streams are not listed as classes: comparing each row's first text yields only P1 and
        // P2.
        assertEquals(listOf("P1", "P2"), s.rows(classes).map { s.texts(it).first() })
        // A long press asks for confirmation before deleting.
        s.row(classes, "P2").performLongClick()
        s.confirmDialog()
        s.settle { stored("class-p2-0002").deleted }
        assertEquals("Class Deleted", s.toast())

        s.row(classes, "P1").performClick()
        s.settle()
        val detail = s.screen<ClassDetailFragment>()
        val streams = detail.viewOf<RecyclerView>(R.id.recycler_view)
        s.row(streams, "P1 Red")

        // Create
        detail.viewOf<TextView>(R.id.btn_add_stream).performClick()
        s.settle()
        // The dialog is looked up in the detail screen's child fragment manager with its class
        // name as the tag, so it must be shown under that tag.
        val create = detail.childFragmentManager.findFragmentByTag(StreamCreateDialog::class.java.name) as StreamCreateDialog
        create.viewOf<EditText>(R.id.txt_stream_name).setText("Green 2")
        create.viewOf<TextView>(R.id.btn_save_stream).performClick()
        // The name "Green 2" holds a digit, so it is refused.
        assertEquals("Stream name must only contain letters", s.toast())
        create.viewOf<EditText>(R.id.txt_stream_name).setText("Green")
        create.viewOf<TextView>(R.id.btn_save_stream).performClick()
        s.settle { s.toast() == "Class stream created successfully" }
        // The saved name is P1's name, a space, and the stream name typed.
        val green = s.inDb { schoolClassDao().getAllSchoolClasses() }.single { it.name == "P1 Green" }
        assertEquals("class-p1-0001", green.parentSchoolClassId)
        assertTrue(green.modified)
        assertTrue(s.uploadQueued())
        s.row(streams, "P1 Green")

        // Update
        s.row(streams, "P1 Blue").performClick()
        s.settle()
        val update = detail.childFragmentManager.findFragmentByTag(StreamUpdateDialog::class.java.name) as StreamUpdateDialog
        // The update dialog shows the stream name alone, without the P1 prefix.
        assertEquals("Blue", update.viewOf<EditText>(R.id.stream_name).text.toString())
        update.viewOf<EditText>(R.id.stream_name).setText("red")
        update.viewOf<TextView>(R.id.btn_update_stream).performClick()
        // "red" differs from the existing Red stream only in case and is still refused as a
        // duplicate.
        assertEquals("Class exists", s.toast())
        update.viewOf<EditText>(R.id.stream_name).setText("Yellow")
        update.viewOf<TextView>(R.id.btn_update_stream).performClick()
        // Renaming keeps the prefix, so Yellow is stored as P1 Yellow.
        s.settle { stored("class-p1-blue-0004").name == "P1 Yellow" }
        assertEquals("P1 Yellow", stored("class-p1-blue-0004").name)
        assertTrue(stored("class-p1-blue-0004").modified)

        // Delete: refused while learners are counted in the stream
        s.row(streams, "P1 Red").performLongClick()
        s.confirmDialog()
        // Red has 3 learners counted, so the delete is refused and its deleted flag stays false.
        s.settle { s.toast() == "The class has learners" }
        assertEquals("The class has learners", s.toast())
        assertFalse(stored("class-p1-red-0005").deleted)

        // The renamed stream has no counted learners, so it is deleted.
        s.row(streams, "P1 Yellow").performLongClick()
        s.confirmDialog()
        s.settle { stored("class-p1-blue-0004").deleted }
        assertTrue(stored("class-p1-blue-0004").deleted)
        assertEquals("Class Deleted", s.toast())
    }
}
