/*
 * Stand-in for ML Kit face detection's options (not served here). Only the settings the app makes;
 * the FaceDetector stand-in reads the classification mode and the smallest face size.
 */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;

    final int classificationMode;
    final float minFaceSize;

    private FaceDetectorOptions(Builder builder) {
        classificationMode = builder.classificationMode;
        minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        private int classificationMode = 1;
        private float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int landmarkMode) {
            return this; // no landmarks are read
        }

        public Builder setContourMode(int contourMode) {
            return this; // no contours are read
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            return this; // one speed here
        }

        /** The smallest head to report, as a share of the image's width. */
        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
