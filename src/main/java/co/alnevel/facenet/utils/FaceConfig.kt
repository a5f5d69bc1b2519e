/*
 * Holds fixed face-check settings: a deviation value per eye, the Application and a log switch.
 * Builder is the only way to create one. Deviations default to 3.0 and logging defaults to on, and
 * each setter returns the builder so calls can be chained.
 */
package co.alnevel.facenet.utils

import android.app.Application

class FaceConfig   private constructor(
    val rightEyeDeviation: Double,
    val leftEyeDeviation: Double,
    val application: Application,
    val showLogs: Boolean
) {

    class Builder {
        private var rightEyeDeviation = 3.0
        private var leftEyeDeviation = 3.0
        private lateinit var application: Application
        private var showLogs = true

        fun application(application: Application): Builder {
            this.application = application
            return this
        }

        fun leftEyeDeviation(deviation: Double): Builder {
            leftEyeDeviation = deviation
            return this
        }

        fun rightEyeDeviation(deviation: Double): Builder {
            rightEyeDeviation = deviation
            return this
        }

        fun showLogs(showLogs: Boolean): Builder {
            this.showLogs = showLogs
            return this
        }


        /**
         * application is lateinit, so build throws if application(...) was never called.
         */
        fun build(): FaceConfig {
            return FaceConfig(
                rightEyeDeviation,
                leftEyeDeviation,
                application,
                showLogs
            )
        }

    }

}
