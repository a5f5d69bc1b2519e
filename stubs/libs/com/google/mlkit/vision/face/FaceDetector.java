/*
 * Stand-in for ML Kit's FaceDetector (ML Kit face detection is not served here, and a real detector
 * would outgrow its callers). It finds faces as the regions where the picture differs from its
 * background: the background is the level of the picture's border, and each large, solid blob that
 * stands out from it (and does not fill the frame) is a face. Its box is the blob's bounds; the
 * eye-open and smiling probabilities are the contrast in the eye and mouth areas of that box, and
 * the head angles come from where the blob's mass lies in its box and how its long axis leans.
 * Results arrive through a real Task, computed off the main thread, listeners on the main thread.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetector {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "face-detector");
        t.setDaemon(true);
        return t;
    });
    /** The picture is looked at on a grid of at most this many cells a side. */
    private static final int GRID = 128;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.call(WORKER, () -> detect(image.getWidth(), image.getHeight(), image.getLuma()));
    }

    private List<Face> detect(int w, int h, int[] luma) {
        int s = Math.max(1, (Math.max(w, h) + GRID - 1) / GRID);
        int gw = (w + s - 1) / s, gh = (h + s - 1) / s;
        float[] g = new float[gw * gh];
        int[] n = new int[gw * gh];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = (y / s) * gw + x / s;
                g[c] += luma[y * w + x];
                n[c]++;
            }
        for (int c = 0; c < g.length; c++) g[c] /= n[c];

        // The background: the median level of the border cells, and how much the border varies.
        float[] border = new float[2 * (gw + gh)];
        int b = 0;
        for (int x = 0; x < gw; x++) { border[b++] = g[x]; border[b++] = g[(gh - 1) * gw + x]; }
        for (int y = 0; y < gh; y++) { border[b++] = g[y * gw]; border[b++] = g[y * gw + gw - 1]; }
        float level = median(border, b);
        float[] spread = new float[b];
        for (int i = 0; i < b; i++) spread[i] = Math.abs(border[i] - level);
        float threshold = Math.max(24f, 4f * median(spread, b));

        boolean[] fg = new boolean[g.length];
        for (int c = 0; c < g.length; c++) fg[c] = Math.abs(g[c] - level) > threshold;

        List<Face> faces = new ArrayList<>();
        List<Integer> areas = new ArrayList<>();
        int[] queue = new int[g.length];
        boolean[] seen = new boolean[g.length];
        for (int start = 0; start < g.length; start++) {
            if (!fg[start] || seen[start]) continue;
            // One blob: its cells, bounds and moments.
            int head = 0, tail = 0, x0 = gw, y0 = gh, x1 = -1, y1 = -1;
            double sx = 0, sy = 0, sxx = 0, syy = 0, sxy = 0;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int c = queue[head++], cx = c % gw, cy = c / gw;
                x0 = Math.min(x0, cx); x1 = Math.max(x1, cx); y0 = Math.min(y0, cy); y1 = Math.max(y1, cy);
                sx += cx; sy += cy; sxx += (double) cx * cx; syy += (double) cy * cy; sxy += (double) cx * cy;
                int[] next = {cx > 0 ? c - 1 : -1, cx < gw - 1 ? c + 1 : -1, cy > 0 ? c - gw : -1, cy < gh - 1 ? c + gw : -1};
                for (int m : next)
                    if (m >= 0 && fg[m] && !seen[m]) { seen[m] = true; queue[tail++] = m; }
            }
            int area = tail, bw = x1 - x0 + 1, bh = y1 - y0 + 1;
            boolean fillsFrame = x0 == 0 && y0 == 0 && x1 == gw - 1 && y1 == gh - 1;
            float minSize = options.minFaceSize * w;
            if (fillsFrame || bw * s < minSize || bh * s < minSize || area < 0.3 * bw * bh) continue;

            Rect box = new Rect(x0 * s, y0 * s, Math.min(w, (x1 + 1) * s), Math.min(h, (y1 + 1) * s));
            double mx = sx / area, my = sy / area;
            double mu20 = sxx / area - mx * mx, mu02 = syy / area - my * my, mu11 = sxy / area - mx * my;
            float yaw = clamp((float) ((mx - (x0 + x1) / 2.0) / (bw / 2.0)), -1f, 1f) * 45f;
            float pitch = clamp((float) (((y0 + y1) / 2.0 - my) / (bh / 2.0)), -1f, 1f) * 45f;
            // The long axis' lean from upright, weighted by how elongated the blob is.
            double axis = Math.toDegrees(0.5 * Math.atan2(2 * mu11, mu20 - mu02));
            double lean = axis > 0 ? axis - 90 : axis + 90;
            double spreadSum = mu20 + mu02;
            double elongation = spreadSum > 0 ? Math.sqrt((mu20 - mu02) * (mu20 - mu02) + 4 * mu11 * mu11) / spreadSum : 0;
            float roll = (float) (lean * elongation);

            Float leftEye = null, rightEye = null, smiling = null;
            if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) {
                // The subject's left eye is on the picture's right.
                rightEye = contrast(luma, w, box, 0.10f, 0.50f, 0.25f, 0.50f);
                leftEye = contrast(luma, w, box, 0.50f, 0.90f, 0.25f, 0.50f);
                smiling = contrast(luma, w, box, 0.25f, 0.75f, 0.65f, 0.90f);
            }
            Face face = new Face(box, leftEye, rightEye, smiling, pitch, yaw, roll);
            int at = 0;
            while (at < areas.size() && areas.get(at) >= area) at++; // largest first
            areas.add(at, area);
            faces.add(at, face);
        }
        return faces;
    }

    /** The spread of light in a part of the box (fractions of its width and height), 0..1. */
    private static float contrast(int[] luma, int w, Rect box, float fx0, float fx1, float fy0, float fy1) {
        int x0 = box.left + (int) (fx0 * box.width()), x1 = box.left + (int) (fx1 * box.width());
        int y0 = box.top + (int) (fy0 * box.height()), y1 = box.top + (int) (fy1 * box.height());
        double sum = 0, sumSq = 0;
        int count = 0;
        for (int y = y0; y < y1; y++)
            for (int x = x0; x < x1; x++) {
                int v = luma[y * w + x];
                sum += v; sumSq += (double) v * v; count++;
            }
        if (count == 0) return 0f;
        double mean = sum / count;
        return clamp((float) (Math.sqrt(Math.max(0, sumSq / count - mean * mean)) / 64.0), 0f, 1f);
    }

    private static float median(float[] values, int count) {
        float[] sorted = Arrays.copyOf(values, count);
        Arrays.sort(sorted);
        return sorted[count / 2];
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
