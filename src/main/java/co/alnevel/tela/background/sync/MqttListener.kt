/*
 * Keeps one MQTT connection from this device to the broker, subscribes it to the saved school's
 * topic, and writes the records pushed on that topic into the local database and prefs. Callers
 * start with connectToMqttServerAndSubscribe. It queues concurrent requests in awaitingConnect and
 * lets the first one run initialiseConnection, which installs the Paho callbacks and connects;
 * subscribeToTopic then subscribes. Each arriving message is decoded by Gson into an MqttResponse
 * and passed to handleMessage on a one-at-a-time IO dispatcher. handleMessage converts the data
 * through a remote and a local mapper, saves it with the matching DAO, and announces it through
 * SyncDialog and an app-only broadcast. prefs.mqttSubscribed mirrors the subscription state, and
 * isDisconnecting stops the automatic reconnect in connectionLost once disconnect has been called.
 */
package co.alnevel.tela.background.sync

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import co.alnevel.domain.entities.dto.School
import co.alnevel.domain.entities.dto.SchoolDistrict
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.ClockInLocalMapper
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper
import co.alnevel.local_datasource.mappers.DistrictLocalMapper
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper
import co.alnevel.local_datasource.mappers.LessonLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper
import co.alnevel.local_datasource.mappers.SubjectsLocalMapper
import co.alnevel.local_datasource.mappers.TeacherLocalMapper
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper
import co.alnevel.local_datasource.models.LessonConfigLocal
import co.alnevel.remote_datasource.mapper.ClockInRemoteMapper
import co.alnevel.remote_datasource.mapper.ClockOutRemoteMapper
import co.alnevel.remote_datasource.mapper.DistrictRemoteMapper
import co.alnevel.remote_datasource.mapper.LearnerHeadCountRemoteMapper
import co.alnevel.remote_datasource.mapper.LearnersAttendanceRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonTaskRemoteMapper
import co.alnevel.remote_datasource.mapper.LessonTaskSupervisionRemoteMapper
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper
import co.alnevel.remote_datasource.mapper.SubjectRemoteMapper
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper
import co.alnevel.remote_datasource.mapper.TimeAttendanceRemoteMapper
import co.alnevel.remote_datasource.model.ClockInRemote
import co.alnevel.remote_datasource.model.ClockOutRemote
import co.alnevel.remote_datasource.model.DistrictRemote
import co.alnevel.remote_datasource.model.LearnerHeadCountRemote
import co.alnevel.remote_datasource.model.LearnersAttendanceRemote
import co.alnevel.remote_datasource.model.LessonRemote
import co.alnevel.remote_datasource.model.LessonSupervisionRemote
import co.alnevel.remote_datasource.model.LessonTaskRemote
import co.alnevel.remote_datasource.model.SchoolClassRemote
import co.alnevel.remote_datasource.model.SubjectRemote
import co.alnevel.remote_datasource.model.TeacherRemote
import co.alnevel.remote_datasource.model.TermRemote
import co.alnevel.remote_datasource.model.TimeAttendanceRemote
import co.alnevel.remote_datasource.model.dto.LessonRemoteDto
import co.alnevel.tela.background.models.MqttAction
import co.alnevel.tela.background.models.MqttResponse
import co.alnevel.tela.background.sync.download.FacesDownloadWorker
import co.alnevel.tela.common.utils.Constants
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.SchoolCoordinates
import co.alnevel.tela.prefs

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject

/**
 * Hilt provides a single instance, so the client, the connect queue and the disconnect flag below
 * are shared by every caller. For most record types the constructor takes a remote and a local
 * mapper, and handleMessage chains them as the remote mapper's mapTo followed by the local
 * mapper's mapFrom.
 */
@Singleton
class MqttListener @Inject constructor(private val database: TelaDatabase,
                                       @ApplicationContext private val context: Context,
                                       private val clockInLocalMapper: ClockInLocalMapper,
                                       private val clockInRemoteMapper: ClockInRemoteMapper,
                                       private val clockOutLocalMapper: ClockOutLocalMapper,
                                       private val clockOutRemoteMapper: ClockOutRemoteMapper,
                                       private val districtLocalMapper: DistrictLocalMapper,
                                       private val districtRemoteMapper: DistrictRemoteMapper,
                                       private val learnersAttendanceLocalMapper: LearnersAttendanceLocalMapper,
                                       private val learnersAttendanceRemoteMapper: LearnersAttendanceRemoteMapper,
                                       private val learnerHeadCountLocalMapper: LearnerHeadCountLocalMapper,
                                       private val learnerHeadCountRemoteMapper: LearnerHeadCountRemoteMapper,
                                       private val lessonLocalMapper: LessonLocalMapper,
                                       private val lessonRemoteMapper: LessonRemoteMapper,
                                       private val lessonTaskLocalMapper: LessonTaskLocalMapper,
                                       private val lessonTaskRemoteMapper: LessonTaskRemoteMapper,
                                       private val lessonSupervisionLocalMapper: LessonTaskSupervisionLocalMapper,
                                       private val lessonSupervisionRemoteMapper: LessonTaskSupervisionRemoteMapper,
                                       private val schoolClassLocalMapper: SchoolClassLocalMapper,
                                       private val schoolClassRemoteMapper: SchoolClassRemoteMapper,
                                       private val subjectRemoteMapper: SubjectRemoteMapper,
                                       private val subjectsLocalMapper: SubjectsLocalMapper,
                                       private val teacherLocalMapper: TeacherLocalMapper,
                                       private val teacherRemoteMapper: TeacherRemoteMapper,
                                       private val timeAttendanceLocalMapper: TimeAttendanceLocalMapper,
                                       private val timeAttendanceRemoteMapper: TimeAttendanceRemoteMapper
) {
    // Created once for this singleton, from the server URL in prefs at construction time. A later
    // change to that URL is not picked up.
    // Paho's own asynchronous client: its Android service wrapper (1.1.1) needs the old support
    // library and builds PendingIntents that API 31+ rejects.
    private var mqttClient: MqttAsyncClient
    // Set only by disconnect and never cleared in this class, so after the first disconnect call
    // connectionLost stops reconnecting for the rest of this instance's life.
    private var isDisconnecting = false
    // A view of IO capped at one running coroutine. It has to stay this single shared field,
    // because a fresh limitedParallelism view made per message would let messages overlap again.
    private val messages = Dispatchers.IO.limitedParallelism(1)
    // Callbacks of callers waiting for the connect in flight, guarded by synchronizing on the list
    // itself. The first entry added triggers the connect, and the list is drained and emptied when
    // that connect reports its result.
    private val awaitingConnect = mutableListOf<(Boolean) -> Unit>()

    init {
        // ANDROID_ID is the MQTT client id, so it stays the same across app restarts on this
        // device. With isCleanSession false, the broker keeps this id's subscriptions and queued
        // QoS 1 messages between connections.
        val uid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // MemoryPersistence holds in-flight message state only in process memory, so that state is
        // gone when the process dies.
        mqttClient = MqttAsyncClient(prefs.baseUrls.mqttServer, uid, MemoryPersistence())
    }

    // Returns true only when a running process has this app's package name and exactly
    // IMPORTANCE_FOREGROUND. A process with any other importance, such as one running only a
    // foreground service, gives false, as does a null process list.
    fun appInForeground(): Boolean {
        val mActivityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = mActivityManager.runningAppProcesses ?: return false
        return processes.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    // Registers the message callbacks and starts an asynchronous connect. callback gets true or
    // false once: on a Paho thread when the connect completes, or on the caller's thread when
    // connect throws. Every call replaces the MqttCallback already set on the client.
    fun initialiseConnection(callback: (Boolean) -> Unit) {
        mqttClient.setCallback(object: MqttCallback {
            override fun messageArrived(topic: String?, message: MqttMessage?) {
                // The Paho callback thread is not blocked. handleMessage is a suspend function
                // doing database writes, so it runs on IO, one message at a time in arrival order
                // (a SCHOOL message with a new term clears the tables the others fill).
                CoroutineScope(messages).launch {
                    try {
                        // MqttMessage.toString() yields the payload as text. A payload Gson cannot
                        // parse, or any exception thrown while handleMessage applies it, is caught
                        // and logged below. That message is then dropped, and the next one still
                        // runs.
                        val mqttResponse = Gson().fromJson(message.toString(), MqttResponse::class.java)
                        handleMessage(mqttResponse)
                    } catch (e: Exception) {
                        Utility.logError(e, "MQTT Subscriber Message")
                    }
                }
            }

            // Runs on a Paho thread when an established connection drops. prefs records that the
            // subscription no longer holds before any retry starts.
            override fun connectionLost(cause: Throwable?) {
                //Have to resubscribe!!!
                cause?.let{ Utility.logError(it, "MQTT Subscriber") }
                prefs.mqttSubscribed = false

                // The retry goes through connectToMqttServerAndSubscribe, so it is skipped while
                // the app is not in the foreground. A failed retry does not trigger another one,
                // since connectionLost fires only for a connection that was up.
                if (!isDisconnecting)
                    // Retries with no result callback; the subscription state is kept in prefs.
                    connectToMqttServerAndSubscribe {}
            }

            // Paho calls this for messages this client published; here it only logs.
            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                Utility.logMessage("MQTT Subscriber", "MQTT message delivery complete")
            }
        })

        // Username and password come from Constants. isCleanSession false asks the broker to
        // resume the stored session for this client id instead of starting fresh.
        val options = MqttConnectOptions().apply {
            userName = Constants.MQTT_USERNAME
            password = Constants.MQTT_PASSWORD.toCharArray()
            isCleanSession = false
        }
        // An exception thrown by connect itself reports false through callback directly, and the
        // action listener is then never called.
        try {
            mqttClient.connect(options, this, object: IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Utility.logMessage("MQTT Subscriber", "Connected to MQTT Server")
                    callback(true)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // The exception may be null, in which case nothing is logged, but callback
                    // still receives false.
                    exception?.let{ Utility.logError(it, "MQTT Subscriber Connect") }
                    callback(false)
                }
            })
        } catch (e: MqttException) {
            callback(false)
            Utility.logError(e, "MQTTClient Connect")
        }
    }

    // Connects if needed, subscribes to the school topic, and reports the outcome on the main
    // thread. Example: caller A arrives while disconnected, the list size becomes 1, so A starts
    // the connect. Caller B arrives before it finishes, the size becomes 2, so B only waits. On
    // success both callbacks are drained and each runs its own subscribeToTopic, so the topic is
    // subscribed twice. On failure both receive false.
    fun connectToMqttServerAndSubscribe(onResult: (Boolean) -> Unit) {
        // When the app is not in the foreground nothing is attempted, and onResult(false) runs at
        // once on the caller's thread rather than being posted to the main thread.
        if (!appInForeground()) return onResult(false)
        // Paho answers on its own threads; the outcome is handed to the caller on the main thread.
        val callback: (Boolean) -> Unit = { ok -> Handler(Looper.getMainLooper()).post { onResult(ok) } }

        if (!mqttClient.isConnected) {
            // Paho refuses a second connect while one is in progress: later callers wait for it.
            val connecting = synchronized(awaitingConnect) { awaitingConnect.add(callback); awaitingConnect.size > 1 }
            // The queue is copied and cleared inside the lock before any callback runs. A caller
            // arriving after the copy finds the list empty and is handled on its own, either by
            // subscribing directly or by starting a new connect.
            if (!connecting) initialiseConnection { connected ->
                synchronized(awaitingConnect) { awaitingConnect.toList().also { awaitingConnect.clear() } }.forEach {
                    // Subscribing starts only after the broker has accepted the connect. Each
                    // queued callback already posts its result to the main thread.
                    if (connected) subscribeToTopic(callback = it) else it(false)
                }
            }
        } else subscribeToTopic(callback = callback)
    }

    // Subscribes with QoS 1, which is at least once, so a message can arrive more than once and
    // handleMessage may apply the same records again. The default topic is read from prefs on
    // every call, so it follows the school saved most recently, for example by a SCHOOL message.
    private fun subscribeToTopic(topic: String = prefs.school?.telaSchoolNumber ?: "", callback: (Boolean) -> Unit) {
        try {
            mqttClient.subscribe(topic, 1, this, object: IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // In this class mqttSubscribed becomes true only here, after the broker
                    // acknowledges, and false only in connectionLost.
                    prefs.mqttSubscribed = true
                    Utility.logMessage("MqttSubscriber Subscribe", "Subscribed to >>> $topic")
                    callback(true)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    exception?.let{ Utility.logError(it, "MqttSubscriber Subscribe") }
                    callback(false)
                }
            })
        } catch (e: Exception) {
            // An exception thrown by subscribe itself is logged and reported as false, the same as
            // an asynchronous failure.
            Utility.logError(e, "MQQTClient Subscribe")
            callback(false)
        }
    }

    // When not connected, a connection is opened first just to send the unsubscribe. Exceptions
    // thrown here are logged and passed to the listener's onFailure.
    fun unsubscribe(topic: String = prefs.school?.telaSchoolNumber ?: "", callback: IMqttActionListener) {
        try {
            Log.e("Mqtt Un Subscriber", "Is Connected >>> ${mqttClient.isConnected}")
            if (mqttClient.isConnected) {
                // A null user context is passed. The caller's listener receives Paho's own success
                // or failure for the unsubscribe.
                mqttClient.unsubscribe(topic, null, callback)
            } else initialiseConnection { connected ->
                if (connected) mqttClient.unsubscribe(topic, null, callback)
                else callback.onFailure(null, Exception("Failed to unsubscribe from MQTT Server"))
            }
        } catch (e: Exception) {
            Utility.logError(e, "MQQTClient Unsubscribe")
            callback.onFailure(null, e)
        }
    }

    // Synchronous exceptions are logged and passed to the listener's onFailure.
    fun publish(topic: String, msg: String, qos: Int = 1, retained: Boolean = false, callback: IMqttActionListener) {
        // The text is encoded with Kotlin's default UTF-8 charset. By default messages go out at
        // QoS 1 and not retained, so the broker keeps no copy for later subscribers. Nothing here
        // connects first; publish relies on a connection that is already up.
        try {
            val message = MqttMessage()
            message.payload = msg.toByteArray()
            message.qos = qos
            message.isRetained = retained
            mqttClient.publish(topic, message, null, callback)
        } catch (e: Exception) {
            Utility.logError(e, "MQQTClient Publish")
            callback.onFailure(null, e)
        }
    }

    // isDisconnecting is set before anything else, so connectionLost will no longer reconnect.
    // When not connected, a connection is opened only to close it again. Unlike unsubscribe and
    // publish, an exception thrown here is only logged, and the listener is not called.
    fun disconnect(callback: IMqttActionListener) {
        try {
            isDisconnecting = true
            Log.e("Mqtt Un Subscriber", "Is Connected >>> ${mqttClient.isConnected}")
            if (mqttClient.isConnected) {
                mqttClient.disconnect(null, callback)
            } else initialiseConnection { connected ->
                if (connected) mqttClient.disconnect(null, callback)
                else callback.onFailure(null, Exception("Failed to disconnect from MQTT Server"))
            }
        } catch (e: Exception) {
            Utility.logError(e, "MQQTClient Disconnect")
        }
    }

    // Applies one decoded message to local storage and prefs. Nothing happens when data or
    // responseType is null. Most list branches follow the same steps: turn data back into JSON
    // with Gson and parse it into an array of the remote model, map each element, save through the
    // matching DAO, then post a status text through SyncDialog and, for most types, an app
    // broadcast.
    suspend fun handleMessage(records: MqttResponse) {
        Utility.logMessage("MQTT Response", "MQTT Record >>> ${records.responseType?.value}")
        // Only STAFFS messages are logged in full, pretty-printed with a two-space indent.
        if (records.responseType in arrayOf(MqttAction.STAFFS))
            Utility.logMessage("MQTT Response", JSONObject(Gson().toJson(records)).toString(2), null)

        records.data?.let{
            when (records.responseType) {
                MqttAction.SCHOOL -> {
                    //Setup Term and reset tables if the term has changed
                    val jsonObj = JSONObject(Gson().toJson(records.data))
                        // academicTerm is read with getJSONObject, which throws when the key is
                        // missing. That exception ends this branch and is logged in
                        // messageArrived, so none of this message is saved.
                        Gson().fromJson(jsonObj.getJSONObject("academicTerm").toString(), TermRemote::class.java).also {
                            // When the received id differs from the saved term's id, the tables
                            // are cleared first; a missing saved term counts as a null id. The
                            // same term sent again leaves the tables intact.
                            if (prefs.term?.id != it.id) database.clearTables()
                            // The term is stored right after the clear and before the school
                            // fields are read. If a later step throws, a resend of the same term
                            // does not clear the tables again.
                            prefs.term = it
                        }

                        // optString and optBoolean return default values for absent keys, while
                        // district uses getJSONObject and throws when it is absent.
                        val school = School(
                            telaSchoolNumber = jsonObj.optString("telaSchoolNumber"), phoneNumber = jsonObj.optString("phoneNumber"), regNo = jsonObj.optString("regNo"),
                            name = jsonObj.optString("name"), schoolLevel = jsonObj.optString("schoolLevel"), schoolOwnership = jsonObj.optString("schoolOwnership"),
                            licensed = jsonObj.optBoolean("licensed"), licenseKey = jsonObj.optString("licenseKey"),
                            district = Gson().fromJson(jsonObj.getJSONObject("district").toString(), SchoolDistrict::class.java)
                        )
                        prefs.saveSchoolInformation(school)

                        // Without a geoCoordinate key a fixed default SchoolCoordinates object is
                        // stored, so any earlier coordinates are replaced either way.
                        val coordinates = if (jsonObj.has("geoCoordinate"))
                            Gson().fromJson(jsonObj.getJSONObject("geoCoordinate").toString(), SchoolCoordinates::class.java)!!
                        else SchoolCoordinates("", 0.0, 0.0, true, true)
                        prefs.schoolCoordinates = coordinates

                        val msg = "School Information received"
                        SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.SCHOOL.value)
                }
                MqttAction.SCHOOL_COORDINATES -> {
                    // The received object replaces the stored coordinates wholesale.
                    val coordinates = Gson().fromJson(Gson().toJson(it), SchoolCoordinates::class.java)
                    prefs.schoolCoordinates = coordinates
                    val msg = "School location coordinates received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.SCHOOL_COORDINATES.value)
                }
                MqttAction.CLASSES -> {
                    val dao = database.schoolClassDao()
                    // For each class, the stored row with the same remote id, if any, supplies its
                    // localId, so the saved record carries the existing local key. A class not yet
                    // stored keeps the localId the mapper gave it. modified and deleted are
                    // cleared because these records come from the server.
                    val list = Gson().fromJson(Gson().toJson(it), Array<SchoolClassRemote>::class.java).map {
                        val classLocal = schoolClassLocalMapper.mapFrom(schoolClassRemoteMapper.mapTo(it))
                        classLocal.localId = dao.getClassByRemoteId(classLocal.id)?.localId ?: classLocal.localId
                        classLocal.modified = false; classLocal.deleted = false; classLocal
                    }
                    // Here the status is posted before the save, unlike every other list branch,
                    // which saves first.
                    val msg = "${list.size} class records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.CLASSES.value)
                    dao.saveSchoolClasses(list)
                    sendBroadcast(MqttAction.CLASSES)
                }
                MqttAction.STAFFS -> {
                    val dao = database.teacherDao()
                    // Uses the same localId reuse as CLASSES, keyed on the teacher id. That id is
                    // overwritten with the remote id before the lookup, so the lookup uses the
                    // server's key.
                    val list = Gson().fromJson(Gson().toJson(it), Array<TeacherRemote>::class.java).map {
                        val teacherLocal = teacherLocalMapper.mapFrom(teacherRemoteMapper.mapTo(it))
                        teacherLocal.modified = false; teacherLocal.id = it.id ?: ""
                        teacherLocal.localId = dao.getTeacherFromId(teacherLocal.id)?.localId ?: teacherLocal.localId
                        teacherLocal
                    }
                    dao.saveTeachers(list)
                    sendBroadcast(MqttAction.STAFFS)

                    val msg = "${list.size} staff records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.STAFFS.value)

                    // REPLACE cancels a pending or running FacesDownloadWorker and enqueues a new
                    // one, so a second staff message restarts the download rather than queuing
                    // another.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "FacesDownloadWorker", ExistingWorkPolicy.REPLACE,
                        Utility.createRequest(FacesDownloadWorker::class.java)
                    )
                }
                MqttAction.CLOCK_INS -> {
                    // Clock-ins, clock-outs and daily time attendances take their id from the
                    // remote record and clear modified. Unlike classes and staff, they do no
                    // localId lookup.
                    val clockIns = Gson().fromJson(Gson().toJson(it), Array<ClockInRemote>::class.java).map {
                        val clockIn = clockInLocalMapper.mapFrom(clockInRemoteMapper.mapTo(it))
                        clockIn.modified = false; clockIn.id = it.id ?: ""
                        clockIn
                    }
                    database.clockInDao().saveClockIns(clockIns)

                    val msg = "${clockIns.size} clock in records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.CLOCK_INS.value)
                    sendBroadcast(MqttAction.CLOCK_INS)
                }
                MqttAction.CLOCK_OUTS -> {
                    val clockOuts = Gson().fromJson(Gson().toJson(it), Array<ClockOutRemote>::class.java).map {
                        val clockOut = clockOutLocalMapper.mapFrom(clockOutRemoteMapper.mapTo(it))
                        clockOut.modified = false; clockOut.id = it.id
                        clockOut
                    }
                    database.clockOutDao().saveClockOuts(clockOuts)

                    val msg = "${clockOuts.size} clock out records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.CLOCK_OUTS.value)
                    sendBroadcast(MqttAction.CLOCK_OUTS)
                }
                MqttAction.STAFF_DAILY_TIME_ATTENDANCES -> {
                    val attendances = Gson().fromJson(Gson().toJson(it), Array<TimeAttendanceRemote>::class.java).map {
                        val attendance = timeAttendanceLocalMapper.mapFrom(timeAttendanceRemoteMapper.mapTo(it))
                        attendance.modified = false; attendance.id = it.id
                        attendance
                    }
                    database.timeAttendanceDao().saveTimeAttendances(attendances)

                    val msg = "${attendances.size} time attendance records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.STAFF_DAILY_TIME_ATTENDANCES.value)
                    sendBroadcast(MqttAction.STAFF_DAILY_TIME_ATTENDANCES)
                }
                MqttAction.SUBJECTS -> {
                    // A full replace: every stored subject is deleted, then the received list is
                    // inserted. No app broadcast is sent for subjects, and none for districts.
                    database.subjectDao().deleteSubjects()
                    val list = Gson().fromJson(Gson().toJson(it), Array<SubjectRemote>::class.java).map {
                        subjectsLocalMapper.mapFrom(subjectRemoteMapper.mapTo(it))
                    }
                    database.subjectDao().insertSubjects(list)
                    val msg = "${list.size} class subjects received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.SUBJECTS.value)
                }
                MqttAction.LEARNER_HEADCOUNTS -> {
                    // Headcounts and learner attendances are saved exactly as mapped; no flag or
                    // id is changed here.
                    val headCounts = Gson().fromJson(Gson().toJson(it), Array<LearnerHeadCountRemote>::class.java).map {
                        learnerHeadCountLocalMapper.mapFrom(learnerHeadCountRemoteMapper.mapTo(it))
                    }
                    database.learnerHeadCountDao().saveLearnerHeadCounts(headCounts)
                    val msg = "${headCounts.size} learner headcounts received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.LEARNER_HEADCOUNTS.value)
                    sendBroadcast(MqttAction.LEARNER_HEADCOUNTS)
                }
                MqttAction.LEARNER_ATTENDANCES -> {
                    val attendances = Gson().fromJson(Gson().toJson(it), Array<LearnersAttendanceRemote>::class.java).map {
                        learnersAttendanceLocalMapper.mapFrom(learnersAttendanceRemoteMapper.mapTo(it))
                    }
                    database.learnersAttendanceDao().saveAttendances(attendances)
                    val msg = "${attendances.size} learner attendances received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.LEARNER_ATTENDANCES.value)
                    sendBroadcast(MqttAction.LEARNER_ATTENDANCES)
                }
                MqttAction.DISTRICTS -> {
                    val districts = Gson().fromJson(Gson().toJson(it), Array<DistrictRemote>::class.java).map {
                        districtLocalMapper.mapFrom(districtRemoteMapper.mapTo(it))
                    }
                    database.districtDao().insertDistricts(districts)
                    val msg = "${districts.size} district records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.DISTRICTS.value)
                }
                MqttAction.SCHOOL_TIMETABLE -> {
                    val dao = database.lessonDao()
                    // data is a single LessonRemoteDto, and its classTimetables are handled one
                    // class at a time. Example: three class timetables lead to three saveLessons
                    // and three saveLessonConfig calls, followed by one broadcast and one status
                    // after the loop.
                    val classTimetables = Gson().fromJson(Gson().toJson(it), LessonRemoteDto::class.java).classTimetables
                    for (timetable in classTimetables) {
                        //Save Lessons
                        timetable.lessons.map {
                            val lesson = lessonLocalMapper.mapFrom(lessonRemoteMapper.mapTo(it))
                            // Each lesson takes its class from the enclosing timetable, and
                            // timeSynced is reset to 0.
                            lesson.classId = timetable.classId; lesson.modified = false; lesson.timeSynced = 0L
                            lesson
                        }.also { dao.saveLessons(it) }

                        //Save Timetable Config
                        timetable.run {
                            // Inside run these names resolve to the timetable's own properties, so
                            // each config row carries that class's start, end, lunch and break
                            // times and its duration.
                            LessonConfigLocal(
                                classId = classId, classStartTime = classStartTime, classEndTime = classEndTime,
                                lunchStartTime = lunchStartTime, lunchEndTime = lunchEndTime, breakStartTime = breakStartTime,
                                breakEndTime = breakEndTime, duration = duration
                            )
                        }.also { dao.saveLessonConfig(it) }
                    }
                    sendBroadcast(MqttAction.SCHOOL_TIMETABLE)
                    SyncDialog.broadCastStatus("School timetable has been received", pgMax = null, MqttAction.SCHOOL_TIMETABLE.value)
                }
                MqttAction.UPDATE_TIMETABLE_LESSONS -> {
                    // Unlike the full timetable, these lessons keep the classId and timeSynced the
                    // mappers give them; only modified is cleared.
                    val lessons = Gson().fromJson(Gson().toJson(it), Array<LessonRemote>::class.java).map {
                        val lesson = lessonLocalMapper.mapFrom(lessonRemoteMapper.mapTo(it))
                        lesson.modified = false; lesson
                    }
                    database.lessonDao().saveLessons(lessons)
                    sendBroadcast(MqttAction.UPDATE_TIMETABLE_LESSONS)

                    val msg = "${lessons.size} timetable lesson records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.UPDATE_TIMETABLE_LESSONS.value)
                }
                MqttAction.STAFF_DAILY_TIMETABLES -> {
                    // Lesson tasks, and the supervisions below, are saved as mapped with only
                    // modified cleared, and with no localId lookup.
                    val lessonTasks = Gson().fromJson(Gson().toJson(it), Array<LessonTaskRemote>::class.java).map {
                        val lessonTask = lessonTaskLocalMapper.mapFrom(lessonTaskRemoteMapper.mapTo(it))
                        lessonTask.modified = false; lessonTask
                    }
                    database.lessonTaskDao().saveLessonTasks(lessonTasks)
                    sendBroadcast(MqttAction.STAFF_DAILY_TIMETABLES)

                    val msg = "${lessonTasks.size} lesson task records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.STAFF_DAILY_TIMETABLES.value)
                }
                MqttAction.STAFF_DAILY_TASK_SUPERVISIONS -> {
                    val lessonTaskSupervisions = Gson().fromJson(Gson().toJson(it), Array<LessonSupervisionRemote>::class.java).map {
                        val lessonTaskSupervision = lessonSupervisionLocalMapper.mapFrom(lessonSupervisionRemoteMapper.mapTo(it))
                        lessonTaskSupervision.modified = false; lessonTaskSupervision
                    }
                    database.taskSupervisionDao().saveTaskSupervisions(lessonTaskSupervisions)
                    sendBroadcast(MqttAction.STAFF_DAILY_TASK_SUPERVISIONS)

                    val msg = "${lessonTaskSupervisions.size} task supervision records received"
                    SyncDialog.broadCastStatus(msg, pgMax = null, MqttAction.STAFF_DAILY_TASK_SUPERVISIONS.value)
                }
                // A message whose responseType is null is ignored.
                null -> {}
            }
        }
    }

    fun sendBroadcast(responseType: MqttAction) {
        // setPackage limits delivery to receivers inside this app, and the action string comes
        // from the MqttAction value. handleMessage calls this from its IO coroutine, off the main
        // thread.
        val intent = Intent(responseType.action).setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
