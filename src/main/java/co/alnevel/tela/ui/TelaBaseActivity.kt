/*
 * Acts as a base activity that shows a flat action bar with an Up arrow, where Home simply
 * finishes the activity. On every resume it connects to the MQTT server and subscribes, but only
 * if preferences say it is not yet subscribed and a school number is stored. The companion offers
 * three shared helpers: observing a Resource LiveData until it stops loading, running an Rx
 * observable on the io scheduler with results delivered on the main thread, and showing a
 * one-button alert.
 */
package co.alnevel.tela.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.alnevel.tela.background.sync.MqttListener
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.Status
import co.alnevel.tela.prefs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
abstract class TelaBaseActivity : Hilt_TelaBaseActivity() {

    @Inject lateinit var mqttListener: MqttListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe calls mean that with no action bar attached, both settings are skipped.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // A null school or a null or empty telaSchoolNumber counts as empty, so no connection is
        // attempted.
        if (!prefs.mqttSubscribed && !prefs.school?.telaSchoolNumber.isNullOrEmpty())
            mqttListener.connectToMqttServerAndSubscribe {}

    }

    companion object {
        enum class AlertType {ERROR, INFO}

        // Stops observing as soon as the resource is no longer loading
        fun <T> observeOnce(liveData: LiveData<T>, observer: Observer<T>) {
            // observeForever has no lifecycle owner, so the observer removes itself, and one whose
            // value stays LOADING remains registered. Each value must be a Resource, or the cast
            // throws. For LOADING followed by SUCCESS, both values reach observer, and the
            // observer is removed just before SUCCESS is delivered.
            liveData.observeForever(object : Observer<T> {
                override fun onChanged(value: T) {
                    if ((value as Resource<*>).status != Status.LOADING)
                        liveData.removeObserver(this)
                    observer.onChanged(value)
                }
            })
        }

        // The same, called on the LiveData: liveData.observeOnce { }
        fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) = observeOnce(this, Observer(observer))

        /**
         * The caller owns the returned Disposable and must dispose it to stop delivery.
         */
        fun <T> getDisposable(observable: Observable<T>, response: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
            return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response(it) }, { error(it) })
        }

        /**
         * ERROR gives the "Error Occurred" title and alert icon, and INFO gives "Information" with
         * the info icon.
         */
        fun showMessage(activity: FragmentActivity, message: String, type: AlertType = AlertType.ERROR) {
            AlertDialog.Builder(activity)
                .setTitle( if(type == AlertType.ERROR) "Error Occurred" else "Information")
                .setMessage(message)
                .setIcon( if(type == AlertType.INFO) android.R.drawable.ic_dialog_info else android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Close") { d, _ ->
                    d.dismiss()
                }
                .show()
        }
    }

}
