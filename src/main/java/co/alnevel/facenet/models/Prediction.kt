/*
 * Mutable holder pairing a Rect with a label and a liveness flag.
 */
package co.alnevel.facenet.models

import android.graphics.Rect

data class Prediction (
    var rect: Rect,
    var label: String,
    var isLive: Boolean
)
