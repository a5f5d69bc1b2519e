/*
 * Stand-in for TensorFlow Lite's GPU CompatibilityList (tensorflow-lite-gpu): the real one loads an
 * Android-only native library. This machine has no GPU that TensorFlow Lite can use, so no GPU
 * delegate is supported and the interpreter runs on the CPU.
 */
package org.tensorflow.lite.gpu;

public class CompatibilityList {
    public boolean isDelegateSupportedOnThisDevice() {
        return false;
    }

    public GpuDelegate.Options getBestOptionsForThisDevice() {
        return new GpuDelegate.Options();
    }
}
