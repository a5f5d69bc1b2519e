/*
 * Stand-in for TensorFlow Lite's Interpreter (the tensorflow-lite runtime's native library is built
 * for Android only). The model it accepts is a plain text file naming the input and output tensor
 * shapes, one per line, e.g. "input 1 160 160 3" and "output 1 512" (float32 tensors). Run checks
 * the buffers against those shapes, then computes an embedding of the output's size from the input
 * image: the image averaged down to a 16x16 grid per channel, projected onto fixed pseudo-random
 * directions and scaled to unit length. The same picture always gives the same embedding, similar
 * pictures give close ones, and different pictures give different ones.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class Interpreter {
    private static final int GRID = 16;

    private final int[] inputShape;
    private final int[] outputShape;
    private float[][] projection;

    public Interpreter(ByteBuffer model, Options options) {
        ByteBuffer bytes = model.duplicate();
        bytes.rewind();
        byte[] text = new byte[bytes.remaining()];
        bytes.get(text);
        int[] in = null, out = null;
        for (String line : new String(text, StandardCharsets.US_ASCII).split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) continue;
            int[] shape = new int[words.length - 1];
            try {
                for (int i = 1; i < words.length; i++) shape[i - 1] = Integer.parseInt(words[i]);
            } catch (NumberFormatException e) {
                shape = null;
            }
            if (words[0].equals("input")) in = shape;
            else if (words[0].equals("output")) out = shape;
        }
        if (in == null || in.length != 4 || in[0] != 1 || out == null || out.length != 2 || out[0] != 1) {
            throw new IllegalArgumentException("The model does not name a [1, h, w, c] input and a [1, n] output");
        }
        inputShape = in;
        outputShape = out;
    }

    public void run(Object input, Object output) {
        int h = inputShape[1], w = inputShape[2], c = inputShape[3];
        if (!(input instanceof ByteBuffer)) throw new IllegalArgumentException("The input must be a ByteBuffer");
        ByteBuffer bytes = ((ByteBuffer) input).duplicate();
        bytes.rewind();
        if (bytes.remaining() != h * w * c * 4) {
            throw new IllegalArgumentException("Cannot copy to the input tensor " + java.util.Arrays.toString(inputShape)
                    + " (" + h * w * c * 4 + " bytes) from a buffer of " + bytes.remaining() + " bytes");
        }
        if (!(output instanceof float[][]) || ((float[][]) output).length != 1
                || ((float[][]) output)[0].length != outputShape[1]) {
            throw new IllegalArgumentException("The output must be a float[1][" + outputShape[1] + "] array");
        }
        FloatBuffer pixels = bytes.order(ByteOrder.nativeOrder()).asFloatBuffer();

        int cells = Math.min(GRID, Math.min(h, w));
        float[] pooled = new float[cells * cells * c];
        int[] counts = new int[pooled.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                for (int k = 0; k < c; k++) {
                    int cell = ((y * cells / h) * cells + x * cells / w) * c + k;
                    pooled[cell] += pixels.get((y * w + x) * c + k);
                    counts[cell]++;
                }
        for (int i = 0; i < pooled.length; i++) pooled[i] /= counts[i];

        float[] embedding = ((float[][]) output)[0];
        float[][] directions = directions(embedding.length, pooled.length);
        double norm = 0;
        for (int j = 0; j < embedding.length; j++) {
            double v = 0;
            for (int i = 0; i < pooled.length; i++) v += directions[j][i] * pooled[i];
            embedding[j] = (float) v;
            norm += v * v;
        }
        norm = Math.sqrt(norm);
        if (norm > 0) for (int j = 0; j < embedding.length; j++) embedding[j] /= (float) norm;
    }

    private synchronized float[][] directions(int count, int size) {
        if (projection == null) {
            Random random = new Random(0x5EEDL); // fixed: every interpreter projects the same way
            projection = new float[count][size];
            for (float[] row : projection)
                for (int i = 0; i < size; i++) row[i] = (float) random.nextGaussian();
        }
        return projection;
    }

    public static class Options extends InterpreterApi.Options {}
}
