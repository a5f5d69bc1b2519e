package co.alnevel.tela

import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper

import co.alnevel.tela.background.sync.SyncViewModel
import co.alnevel.tela.background.sync.upload.RequestsUploadWorker
import co.alnevel.tela.common.models.AppUrl
import co.alnevel.tela.ui.MainActivity
import co.alnevel.tela.ui.splash.settings.SettingsFragment
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragment
import co.alnevel.tela.ui.splash.signin.SchoolSignInFragmentArgs

import com.google.gson.Gson

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The manifest's TelaApplication starts, and the committed Dagger component injects the app's
 * entry points, view models and workers.
 */
@RunWith(RobolectricTestRunner::class)
class TelaApplicationTest {

    private val app get() = RuntimeEnvironment.getApplication() as TelaApplication

    /**
     * The backend setting and the device's ANDROID_ID (the MQTT client id) are set first.
     */
    private fun mainActivity(): MainActivity {
        LocalBackend.pointAppAtIt()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun startsWithPrefsAndTheCommittedComponent() {
        assertSame(DaggerTelaApplication_HiltComponents_SingletonC::class.java,
            app.generatedComponent().javaClass.enclosingClass)
        assertSame(prefs, getPrefs())
        // The seeded addresses are stored under "base_urls" and read back whole.
        val urls = prefs.baseUrls
        assertEquals(urls, Gson().fromJson(appPrefs.getString("base_urls", null), AppUrl::class.java))
        assertTrue(listOf(urls.legacyApi, urls.faceFiles, urls.mqttServer, urls.mqttConsumer,
            urls.mqttProducer).none { it.isEmpty() })
    }

    @Test
    fun injectsMainActivityAndItsFragments() {
        val activity = mainActivity()
        val settings = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(settings, "settings").commitNow()
        // One listener for the whole app, set on the activity and on its fragment.
        assertSame(activity.mqttListener, settings.mqttListener)
    }

    @Test
    fun servicesUseTheBaseUrlsSetting() {
        val signIn = SchoolSignInFragment().apply { arguments = SchoolSignInFragmentArgs("", "").toBundle() }
        mainActivity().supportFragmentManager.beginTransaction().add(signIn, "signIn").commitNow()
        assertEquals(prefs.baseUrls.legacyApi + "districts",
            signIn.legacyApiService.getDistricts().request().url.toString())
    }

    @Test
    fun viewModelComesFromTheHiltFactory() {
        val activity = mainActivity()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        // SyncViewModel has no no-argument constructor: only the component can build it.
        ViewModelProvider(activity)[SyncViewModel::class.java]
    }

    @Test
    fun workManagerBuildsHiltWorkersThroughTheInjectedFactory() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(app)
        // Its constructor takes the database and mappers, so without the factory the work fails.
        val request = OneTimeWorkRequest.from(RequestsUploadWorker::class.java)
        workManager.enqueue(request).result.get()
        var state = workManager.getWorkInfoById(request.id).get()!!.state
        val deadline = System.currentTimeMillis() + 10_000
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
