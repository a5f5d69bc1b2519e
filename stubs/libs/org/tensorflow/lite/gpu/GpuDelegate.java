/*
 * Stand-in for TensorFlow Lite's GpuDelegate (tensorflow-lite-gpu, Android-only native code). See
 * CompatibilityList: no GPU is supported here, so the app never adds this delegate.
 */
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class GpuDelegate implements Delegate {
    public GpuDelegate(Options options) {
        throw new UnsupportedOperationException("No GPU delegate is supported on this device");
    }

    @Override
    public long getNativeHandle() {
        return 0;
    }

    public static class Options {}
}
