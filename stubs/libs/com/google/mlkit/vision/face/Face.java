/*
 * Stand-in for ML Kit's detected Face (not served here): what the FaceDetector stand-in found.
 * The probabilities are null unless classification was asked for, as in ML Kit.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;
    private final Float smilingProbability;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;

    Face(Rect boundingBox, Float leftEyeOpen, Float rightEyeOpen, Float smiling,
         float eulerX, float eulerY, float eulerZ) {
        this.boundingBox = boundingBox;
        this.leftEyeOpenProbability = leftEyeOpen;
        this.rightEyeOpenProbability = rightEyeOpen;
        this.smilingProbability = smiling;
        this.headEulerAngleX = eulerX;
        this.headEulerAngleY = eulerY;
        this.headEulerAngleZ = eulerZ;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }
}
