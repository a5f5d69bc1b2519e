/*
 * Builds the full repository stack over the app's Room database for tests. One BackgroundHandler
 * is shared by every source; local mappers feed the sources, and data mappers feed the
 * repositories that tests pass to use cases along with the scheduler s. Building an instance
 * clears all tables, so each test starts with an empty database.
 */
package co.alnevel.domain.usecasases

import android.content.Context
import co.alnevel.datasource.mappers.*
import co.alnevel.datasource.repositories.*
import co.alnevel.domain.BackgroundHandler
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.datasource.*
import co.alnevel.local_datasource.mappers.*
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * The repositories, sources and database joined as the app's DI modules join them
 * (LocalDataSourceLayer, DataSourceModule, DataLayerModule); both schedulers run in place.
 */
class UseCaseChain(context: Context) {
    /**
     * Declared before db because db's initializer calls io, which needs bg to be set already.
     */
    private val bg = BackgroundHandler()
    /**
     * clearAllTables runs through io and blocks until it has finished, so the database is empty
     * before any repository is built.
     */
    val db: TelaDatabase = TelaDatabase.getInstance(context).also { db -> io { db.clearAllTables() } }
    /**
     * Trampoline runs queued work on the calling thread, so blockingFirst returns only after the
     * whole chain has run.
     */
    val s = Schedulers.trampoline()

    /** Room refuses the main thread, so direct DAO calls run on the sources' handler. */
    fun <T> io(block: () -> T): T = bg.handler.submit(Callable(block)).get()
    /**
     * One teacher mapper, which takes bg and db itself, is shared by the lesson and teacher
     * sources.
     */
    private val teacherLocalMapper = TeacherLocalMapper(bg, db, TeacherFaceLocalMapper())
    private val lessonSource = LessonSourceImpl(db, bg, LessonLocalMapper(), ClockInLocalMapper(), teacherLocalMapper,
        ClockOutLocalMapper(), SubjectsLocalMapper(), LessonTaskLocalMapper(), SchoolClassLocalMapper(),
        TimeAttendanceLocalMapper(), LessonTaskSupervisionLocalMapper())
    private val teacherSource = TeacherSourceImpl(db, bg, LessonLocalMapper(), teacherLocalMapper, ClockInLocalMapper(),
        ClockOutLocalMapper(), MaterialLocalMapper(), LessonTaskLocalMapper(), TeacherFaceLocalMapper(),
        TimeAttendanceLocalMapper(), TeacherRequestLocalMapper(), LessonTaskSupervisionLocalMapper(),
        TeacherRequestApprovalLocalMapper())
    private val learnerSource = LearnerSourceImpl(db, bg, LearnerLocalMapper(), GuardianLocalMapper(),
        db.learnerHeadCountDao(), db.learnersAttendanceDao(), LearnerHeadCountLocalMapper(), LearnersAttendanceLocalMapper())

    val schoolClasses = SchoolClassRepositoryImpl(SchoolClassDataMapper(),
        SchoolClassSourceImp(bg, db.schoolClassDao(), SchoolClassLocalMapper()))
    val learners = LearnerRepositoryImpl(learnerSource, LearnerDataMapper(), GuardianDataMapper(),
        LearnerHeadCountDataMapper(), LearnersAttendanceDataMapper())
    val lessons = LessonRepositoryImpl(lessonSource, LessonDataMapper(), SubjectDataMapper(),
        TeacherDataMapper(TeacherFaceDataMapper()), ClockInDataMapper(), LessonTaskDataMapper(), SchoolClassDataMapper(),
        TimeAttendanceDataMapper(), LessonTaskSupervisionDataMapper())
    /**
     * The teacher repository receives lessonSource as well as teacherSource, so teacher use cases
     * reach lesson data through the same source the lessons repository uses.
     */
    val teachers = TeacherRepositoryImpl(lessonSource, teacherSource, LessonDataMapper(), ClockInDataMapper(),
        TeacherDataMapper(TeacherFaceDataMapper()), MaterialDataMapper(), ClockOutDataMapper(), LessonTaskDataMapper(),
        TeacherFaceDataMapper(), TeacherRequestDataMapper(), TimeAttendanceDataMapper(),
        TeacherRequestApprovalDataMapper(), LessonTaskSupervisionDataMapper(), LessonTaskSupervisionDataMapper())
    /**
     * The SMC repository wraps a source built directly on the SMC report DAO and the shared
     * handler.
     */
    val smcReports = SMCRemoteRepositoryImpl(SMCSourceImpl(bg, db.smcReportDao(), SMCReportLocalMapper()), SMCReportDataMapper())
}
