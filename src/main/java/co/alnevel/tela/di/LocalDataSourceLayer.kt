/*
 * Exposes the TelaDatabase and each of its DAOs to the singleton Dagger graph. Each DAO provider
 * takes the TelaDatabase built by providesTelaDatabase and returns one accessor on it, so all the
 * DAOs come from that one database object. Dagger builds the database on the first request for it
 * or for any DAO, then caches each result for the app's lifetime. Because Dagger matches bindings
 * by return type, the method names play no part, and several of them name a different thing than
 * the type they return.
 */
package co.alnevel.tela.di

import android.content.Context

import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.database.dao.ClockInDao
import co.alnevel.local_datasource.database.dao.ClockOutDao
import co.alnevel.local_datasource.database.dao.DistrictDao
import co.alnevel.local_datasource.database.dao.GuardianDao
import co.alnevel.local_datasource.database.dao.LearnerDao
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao
import co.alnevel.local_datasource.database.dao.LessonDao
import co.alnevel.local_datasource.database.dao.LessonTaskDao
import co.alnevel.local_datasource.database.dao.LessonTaskSupervisionDao
import co.alnevel.local_datasource.database.dao.MaterialDao
import co.alnevel.local_datasource.database.dao.SMCReportDao
import co.alnevel.local_datasource.database.dao.SchoolClassDao
import co.alnevel.local_datasource.database.dao.SubjectsDao
import co.alnevel.local_datasource.database.dao.TeacherDao
import co.alnevel.local_datasource.database.dao.TeacherFaceDao
import co.alnevel.local_datasource.database.dao.TeacherRequestApprovalDao
import co.alnevel.local_datasource.database.dao.TeacherRequestDao
import co.alnevel.local_datasource.database.dao.TimeAttendanceDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
object LocalDataSourceLayer
{

    @Singleton
    @Provides
    fun providesTelaDatabase(
        @ApplicationContext
        app: Context
    ): TelaDatabase
    {
        // One instance is needed because every DAO below is drawn from this database object. A
        // second instance would split the DAOs across two database objects.
        return TelaDatabase.getInstance(app)
    }


    @Singleton
    @Provides
    fun provideSchoolClassDao(database: TelaDatabase): SchoolClassDao
    {
        // Each DAO provider is @Singleton, so this accessor runs once and later injections reuse
        // the same DAO.
        return database.schoolClassDao()
    }


    @Singleton
    @Provides
    fun providesLearnerEnrolledDao(database: TelaDatabase): LearnerHeadCountDao
    {
        // The method name speaks of enrolled learners, but it supplies LearnerHeadCountDao.
        return database.learnerHeadCountDao()
    }


    @Singleton
    @Provides
    fun providesClassAttendanceDao(database: TelaDatabase): LearnersAttendanceDao
    {
        // The bound type is LearnersAttendanceDao, despite the class-attendance method name.
        return database.learnersAttendanceDao()
    }


    @Singleton
    @Provides
    fun providesTimeTableDao(database: TelaDatabase): LessonDao
    {
        // Supplies LessonDao; the timetable wording exists only in the method name.
        return database.lessonDao()
    }

    @Provides
    @Singleton
    fun providesSMCReportDao(database:TelaDatabase): SMCReportDao{
        return database.smcReportDao();
    }

    @Singleton
    @Provides
    fun providesTeacherDao(database: TelaDatabase): TeacherDao
    {
        return database.teacherDao()
    }


    @Singleton
    @Provides
    fun providesClockInDao(database: TelaDatabase): ClockInDao
    {
        // ClockInDao and ClockOutDao come from separate accessors and are distinct bindings.
        return database.clockInDao()
    }

    @Singleton
    @Provides
    fun providesClockOutDao(database: TelaDatabase): ClockOutDao
    {
        return database.clockOutDao()
    }

    @Singleton
    @Provides
    fun providesTimeConfirmationDao(database: TelaDatabase): TimeAttendanceDao
    {
        // Returns TimeAttendanceDao under a time-confirmation method name.
        return database.timeAttendanceDao()
    }


    @Singleton
    @Provides
    fun providesTeacherTaskDao(database: TelaDatabase): LessonTaskDao
    {
        // Provides LessonTaskDao; Dagger ignores the teacher-task method name.
        return database.lessonTaskDao()
    }

    @Singleton
    @Provides
    fun providesTaskSupervisionDao(database: TelaDatabase): LessonTaskSupervisionDao
    {
        // The accessor is taskSupervisionDao, but the type it returns is LessonTaskSupervisionDao.
        return database.taskSupervisionDao()
    }

    @Singleton
    @Provides
    fun providesTeacherRequestDao(database: TelaDatabase): TeacherRequestDao
    {
        return database.teacherRequestDao()
    }

    @Singleton
    @Provides
    fun providesMaterialDao(database: TelaDatabase): MaterialDao{
        return database.materialDao()
    }

    @Singleton
    @Provides
    fun providesApprovalDao(database: TelaDatabase): TeacherRequestApprovalDao
    {
        // approvalDao yields TeacherRequestApprovalDao, which is the type injectors must request.
        return database.approvalDao()
    }


    @Singleton
    @Provides
    fun providesLearnerDao(database: TelaDatabase): LearnerDao
    {
        return database.learnerDao()
    }


    @Singleton
    @Provides
    fun providesDistrictDao(database: TelaDatabase): DistrictDao
    {
        return database.districtDao()
    }


    @Singleton
    @Provides
    fun providesUserFaceDao(database: TelaDatabase): TeacherFaceDao
    {
        // The method is named for user faces, but it provides TeacherFaceDao.
        return database.teacherFaceDao()
    }

    @Singleton
    @Provides
    fun providesSubjectsDao(database: TelaDatabase): SubjectsDao{
        // The database accessor is subjectDao, singular, and it returns SubjectsDao.
        return database.subjectDao()
    }

    @Singleton
    @Provides
    fun providesGuardiansDao(database: TelaDatabase): GuardianDao{
        // guardianDao supplies GuardianDao, which like the other DAOs is reused from the one
        // database.
        return database.guardianDao()
    }
}
