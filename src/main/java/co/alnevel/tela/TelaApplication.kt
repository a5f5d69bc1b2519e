package co.alnevel.tela

import android.content.Context
import android.content.SharedPreferences

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import co.alnevel.facenet.utils.FaceConfig
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.tela.common.utils.Prefs

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

/**
 * App-wide settings kept apart from Prefs' "schoolPreference" store, so clearing a school keeps
 * them: the backend addresses ("base_urls", an AppUrl in JSON) and the "staging_url" flag.
 */
lateinit var appPrefs: SharedPreferences

lateinit var prefs: Prefs

/**
 * The same instance as [prefs]; renamed on the JVM because [prefs]'s own getter is getPrefs().
 */
@JvmName("prefsInstance")
fun getPrefs(): Prefs = prefs

@HiltAndroidApp
class TelaApplication : Hilt_TelaApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // Prefs seeds and reads "base_urls" in appPrefs when it is built, so appPrefs comes first.
        appPrefs = getSharedPreferences("appPreference", Context.MODE_PRIVATE)
        prefs = Prefs(this)
        // Builds the application component and injects workerFactory.
        super.onCreate()
        FaceUtilities.initialiseEngine(FaceConfig.Builder().application(this).build())
    }

    /**
     * WorkManager builds the @HiltWorker workers through the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
