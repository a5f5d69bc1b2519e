/*
 * Maps each domain repository interface to its datasource implementation, so code that injects the
 * interface gets the Impl class. The @Binds methods have no body: Dagger reads their parameter and
 * return types at compile time. @Singleton makes one shared instance of each repository for the
 * app's lifetime.
 */
package co.alnevel.tela.di

import co.alnevel.datasource.repositories.DistrictRepositoryImpl
import co.alnevel.datasource.repositories.LearnerRepositoryImpl
import co.alnevel.datasource.repositories.LessonRepositoryImpl
import co.alnevel.datasource.repositories.SMCRemoteRepositoryImpl
import co.alnevel.datasource.repositories.SchoolClassRepositoryImpl
import co.alnevel.datasource.repositories.TeacherRepositoryImpl
import co.alnevel.domain.repositories.DistrictRepository
import co.alnevel.domain.repositories.LearnerRepository
import co.alnevel.domain.repositories.LessonRepository
import co.alnevel.domain.repositories.SMCReportRepository
import co.alnevel.domain.repositories.SchoolClassRepository
import co.alnevel.domain.repositories.TeacherRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Nothing calls these methods directly; Dagger only reads their signatures.
 */
@Suppress("unused")
@Module()
@InstallIn(SingletonComponent::class)
abstract class DataLayerModule
{
    @Singleton
    @Binds
    abstract fun provideSchoolClassRepository(schoolClassRepositoryImpl: SchoolClassRepositoryImpl): SchoolClassRepository

    @Singleton
    @Binds
    abstract fun provideTimeTableRepository(timeTableRepository:LessonRepositoryImpl): LessonRepository

    @Singleton
    @Binds
    abstract fun providesDistrictRepository(districtRepositoryImpl: DistrictRepositoryImpl): DistrictRepository


    @Singleton
    @Binds
    abstract fun providesLearnerRepository(learnerRepositoryImpl: LearnerRepositoryImpl): LearnerRepository


    @Singleton
    @Binds
    abstract fun providesTeacherRepository(teacherRepository: TeacherRepositoryImpl): TeacherRepository

    @Singleton
    @Binds
    abstract fun provideSMCReportRepository(smcReportRepository:SMCRemoteRepositoryImpl): SMCReportRepository
}
