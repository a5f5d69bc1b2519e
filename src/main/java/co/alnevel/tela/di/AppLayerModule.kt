/*
 * Supplies app-wide objects to the singleton Dagger graph: an ID generator, a shared thread pool,
 * WorkManager and the application Context.
 */
package co.alnevel.tela.di

import android.app.Application
import android.content.Context

import androidx.work.WorkManager

import co.alnevel.tela.common.RandomIDGenerator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppLayerModule {


    /**
     * Unscoped, so each injection point receives its own new RandomIDGenerator.
     */
    @Provides
    fun provideRandomIDGenerator(): RandomIDGenerator {
        return RandomIDGenerator()
    }


    @Singleton
    @Provides
    fun provideExecutorService(): ExecutorService {
        // One pool of four worker threads is shared by every injector, and tasks beyond four wait
        // in the pool's queue.
        return Executors.newFixedThreadPool(4)
    }


    @Singleton
    @Provides
    fun providesWorkManager(@ApplicationContext appContext: Context): WorkManager {
        return WorkManager.getInstance(appContext)
    }


    /**
     * Lets classes ask for a plain Context without the ApplicationContext qualifier, and they get
     * the application context.
     */
    @Singleton
    @Provides
    fun provideApplicationContext(application: Application): Context{
        return application.applicationContext
    }
}
