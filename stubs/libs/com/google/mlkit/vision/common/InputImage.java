/*
 * Stand-in for ML Kit's InputImage (ML Kit face detection is not served here). It keeps the
 * picture's luminance, turned upright by the given rotation, for the FaceDetector stand-in.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = ImageFormat.NV21;

    private final int width;
    private final int height;
    private final int[] luma;

    private InputImage(int width, int height, int[] luma, int rotationDegrees) {
        int turns = ((rotationDegrees % 360 + 360) % 360) / 90;
        int[] src = luma;
        int w = width, h = height;
        for (int t = 0; t < turns; t++) { // a quarter turn clockwise each
            int[] dst = new int[src.length];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) dst[x * h + (h - 1 - y)] = src[y * w + x];
            src = dst;
            int tmp = w; w = h; h = tmp;
        }
        this.width = w;
        this.height = h;
        this.luma = src;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000;
        }
        return new InputImage(w, h, pixels, rotationDegrees);
    }

    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21) throw new IllegalArgumentException("Unsupported image format " + format);
        if (bytes.length < width * height) throw new IllegalArgumentException("Image data is too short");
        int[] y = new int[width * height]; // NV21 starts with the full-size luminance plane
        for (int i = 0; i < y.length; i++) y[i] = bytes[i] & 0xFF;
        return new InputImage(width, height, y, rotationDegrees);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Luminance 0..255, row by row; read by the FaceDetector stand-in. */
    public int[] getLuma() {
        return luma;
    }
}
