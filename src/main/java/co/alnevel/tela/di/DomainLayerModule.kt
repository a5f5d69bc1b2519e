/*
 * Provides RxJava's io scheduler under Background and Android's main-thread scheduler under
 * Foreground, each as one shared instance.
 */
package co.alnevel.tela.di

import co.alnevel.domain.qualifiers.Background
import co.alnevel.domain.qualifiers.Foreground

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DomainLayerModule
{
    @Singleton
    @Provides
    @Background
    fun providesBackgroundScheduler(): Scheduler
    {
        return Schedulers.io()
    }


    @Singleton
    @Provides
    @Foreground
    fun providesForegroundScheduler(): Scheduler
    {
        // Work scheduled here runs on the Android main thread, where UI updates must happen.
        return AndroidSchedulers.mainThread()
    }
}
