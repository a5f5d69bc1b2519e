/*
 * Binds each source interface from the datasource package to its implementation in the
 * local_datasource package, one shared instance each. Code that injects a source interface gets
 * the local implementation without naming it.
 */
package co.alnevel.tela.di

import co.alnevel.datasource.sources.DistrictSource
import co.alnevel.datasource.sources.LearnerSource
import co.alnevel.datasource.sources.LessonSource
import co.alnevel.datasource.sources.SMCSource
import co.alnevel.datasource.sources.SchoolClassSource
import co.alnevel.datasource.sources.TeacherSource
import co.alnevel.local_datasource.datasource.DistrictSourceImpl
import co.alnevel.local_datasource.datasource.LearnerSourceImpl
import co.alnevel.local_datasource.datasource.LessonSourceImpl
import co.alnevel.local_datasource.datasource.SMCSourceImpl
import co.alnevel.local_datasource.datasource.SchoolClassSourceImp
import co.alnevel.local_datasource.datasource.TeacherSourceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Suppress("unused")
@InstallIn(SingletonComponent::class)
@Module
abstract class DataSourceModule
{
    @Singleton
    @Binds
    abstract fun provideSchoolClassSource(implementation: SchoolClassSourceImp): SchoolClassSource

    @Singleton
    @Binds
    abstract fun provideLessonSource(implementation: LessonSourceImpl): LessonSource

    @Singleton
    @Binds
    abstract fun provideDistrictSource(implementation: DistrictSourceImpl): DistrictSource


    @Singleton
    @Binds
    abstract fun provideLearnerSource(implementation: LearnerSourceImpl): LearnerSource


    @Singleton
    @Binds
    abstract fun provideTeacherSource(implementation: TeacherSourceImpl): TeacherSource

    @Singleton
    @Binds
    abstract fun provideSMCSource(implementation:SMCSourceImpl): SMCSource

}
