/*
 * Runs the learner and school class use cases end to end against the app's database through
 * UseCaseChain, which setUp rebuilds before each test. Each use case is given a repository and the
 * chain's scheduler twice, and blockingFirst reads its first emission on the test thread. The
 * tests cover class streams, head counts, attendance checked against those head counts, and
 * learner registration with guardians.
 */
package co.alnevel.domain.usecasases

import android.app.Application
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.*
import co.alnevel.domain.usecasases.classes.*
import co.alnevel.domain.usecasases.learners.attendances.*
import co.alnevel.domain.usecasases.learners.headcounts.*
import co.alnevel.domain.usecasases.learners.learner.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnerUseCasesTest {
    /**
     * Rebuilt for each test, and building it clears all tables, so no rows carry over between
     * tests.
     */
    private lateinit var c: UseCaseChain
    /**
     * Head counts and attendance share this day, so the attendance checks find the head count
     * saved earlier in the same test.
     */
    private val date = "03/03/2025"

    @Before
    fun setUp() {
        c = UseCaseChain(RuntimeEnvironment.getApplication())
    }

    /**
     * Fixes the two IDs and the date, so every head count and attendance in a test concerns the
     * same class on the same day.
     */
    private fun saveHeadCount(type: LearnerType, female: Int, male: Int) =
        SaveLearnerHeadCountsTask(c.learners, c.s, c.s).buildUseCase(SaveLearnerHeadCountsTask.Params(
            LearnerHeadCountEntity("s1", "c1", female, male, type.value, date))).blockingFirst()

    /**
     * The counts go in as present then absent, each split female then male; the third entity field
     * is left empty.
     */
    private fun saveAttendance(type: LearnerType, femalePresent: Int, malePresent: Int, femaleAbsent: Int, maleAbsent: Int) =
        SaveLearnersAttendanceTask(c.learners, c.s, c.s).buildUseCase(SaveLearnersAttendanceTask.Params(
            LearnersAttendanceEntity("c1", "s1", "", femalePresent, malePresent, femaleAbsent, maleAbsent, date, type.value)
        )).blockingFirst()

    @Test
    fun schoolClassesListStreamsInPlaceOfTheirMainClassUntilDeleted() {
        val save = SaveLocalSchoolClassTask(c.schoolClasses, c.s, c.s)
        save.buildUseCase(SaveLocalSchoolClassTask.Params(SchoolClassEntity("c1", "P1", "", 0))).blockingFirst()
        // The second class names c1 as its parent. The save emits a class list, and the new stream
        // is picked out of it by ID.
        val stream = save.buildUseCase(SaveLocalSchoolClassTask.Params(SchoolClassEntity("c2", "P1 East", "c1", 0)))
            .blockingFirst().single { it.id == "c2" }
        val get = GetLocalSchoolClassesTask(c.schoolClasses, c.s, c.s)
        assertEquals(listOf("P1", "P1 East"), get.buildUseCase(GetLocalSchoolClassesTask.Params(0)).blockingFirst().map { it.name })
        // With the second flag set, a main class that has streams is replaced by them: P1 drops
        // out and P1 East takes its place.
        assertEquals(listOf("P1 East"), get.buildUseCase(GetLocalSchoolClassesTask.Params(0, true)).blockingFirst().map { it.name })

        DeleteLocalSchoolClassTask(c.schoolClasses, c.s, c.s).buildUseCase(DeleteLocalSchoolClassTask.Params(stream)).blockingFirst()
        // Once its only stream is deleted, the main class P1 is listed again.
        assertEquals(listOf("P1"), get.buildUseCase(GetLocalSchoolClassesTask.Params(0, true)).blockingFirst().map { it.name })
    }

    @Test
    fun headCountsAreSavedAndListed() {
        saveHeadCount(LearnerType.General, 12, 10)
        val counts = GetLearnerHeadCountsTask(c.learners, c.s, c.s).buildUseCase(GetLearnerHeadCountsTask.Params()).blockingFirst()
        // The type is stored and listed as its string value, so General comes back as "General".
        assertEquals(listOf(LearnerHeadCountEntity("s1", "c1", 12, 10, "General", date)), counts)
    }

    @Test
    fun attendanceMatchingTheHeadCountIsSavedAndCounted() {
        saveHeadCount(LearnerType.General, 12, 10)
        // Totals match the head count: 11 present plus 1 absent gives 12 girls, and 8 plus 2 gives
        // 10 boys.
        val saved = saveAttendance(LearnerType.General, 11, 8, 1, 2)
        // The refusal message is passed as the assertion text, so a failed save shows why it was
        // refused.
        assertTrue(saved.message, saved.status)

        val listed = GetLearnersAttendanceForDateTask(c.learners, c.s, c.s)
            .buildUseCase(GetLearnersAttendanceForDateTask.Params(date)).blockingFirst()
        assertEquals(listOf(saved.attendance), listed)
        val stats = GetLearnersAttendanceStatisticsForDateTask(c.learners, c.s, c.s)
            .buildUseCase(GetLearnersAttendanceStatisticsForDateTask.Params(date, LearnerType.General)).blockingFirst()
        // Enrolled figures come from the head count (10 boys, 12 girls), while present figures
        // come from the attendance (8 boys, 11 girls); absences are not part of these four values.
        assertEquals(listOf(10, 8, 12, 11), listOf(stats.boysEnrolled, stats.boysPresent, stats.girlsEnrolled, stats.girlsPresent))
    }

    @Test
    fun attendanceIsRefusedWithoutAHeadCountOrWhenTotalsDiffer() {
        saveHeadCount(LearnerType.General, 12, 10)
        // Head counts are kept per learner type, so the General head count saved above does not
        // cover SpecialNeeds.
        val noHeadCount = saveAttendance(LearnerType.SpecialNeeds, 0, 1, 0, 0)
        assertFalse(noHeadCount.status)
        assertEquals("Head count for special needs learners was not captured for class", noHeadCount.message)
        // Boys add to 8 plus 1, which is 9 instead of 10, while girls add to 12 plus 0, which is
        // 12; only the male check fails.
        val males = saveAttendance(LearnerType.General, 12, 8, 0, 1)
        assertEquals("Total present and absent male learners must be 10", males.message)
        // Girls add to 11 plus 0, which is 11 instead of 12, while boys add to 8 plus 2, which is
        // 10.
        val females = saveAttendance(LearnerType.General, 11, 8, 0, 2)
        assertEquals("Total present and absent female learners must be 12", females.message)
        // Reads the table directly, proving that none of the refused saves wrote a row.
        assertTrue(c.io { c.db.learnersAttendanceDao().getAllAttendances() }.isEmpty())
    }

    @Test
    fun learnersAndGuardiansAreRegisteredAndListedByClass() {
        val guardian = GuardianEntity("g1", "Ann", "Okello", "CM1", "Female", "0700000001", "", "01/01/1980")
        RegisterGuardianTask(c.learners, c.s, c.s).buildUseCase(RegisterGuardianTask.Params(guardian)).blockingFirst()
        // The learner starts with an empty first ID and links guardian g1 as "Mother"; the
        // registration result carries the database's local ID.
        val learner = LearnerEntity("", "c1", "sch1", "P1", "Tom", "Okello", "", "TO", "Ugandan", "d1", "01/01/2015", "",
            "", "None", false, "Male", date, 0, false, false, true, listOf(LearnerGuardianEntity("g1", "Mother")))
        val registered = RegisterLearnerTask(c.learners, c.s, c.s).buildUseCase(RegisterLearnerTask.Params(learner)).blockingFirst()
        assertTrue(registered.learner!!.localId > 0)

        val get = GetLearnersTask(c.s, c.s, c.learners)
        val inClass = get.buildUseCase(GetLearnersTask.Params("c1")).blockingFirst()
        // Listing by class c1 returns the learner together with its linked guardian, while class
        // c2 has no learners.
        assertEquals(listOf(registered.learner), inClass.learners)
        assertEquals(listOf(guardian), inClass.guardians)
        assertTrue(get.buildUseCase(GetLearnersTask.Params("c2")).blockingFirst().learners.isEmpty())
    }
}
