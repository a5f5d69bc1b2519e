/*
 * Stand-in for CameraX (androidx.camera), part of a camera device that this machine lacks: see
 * FileCamera. Only what the app uses.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Hands each frame of the bound FileCamera to the analyzer as an upright RGBA_8888 image. While the
 * analyzer still holds an image (until it closes it), newer frames are dropped (keep only latest).
 */
public final class ImageAnalysis extends UseCase {
    /**
     * Frames that arrive while an image is still open are dropped outright in this stub, unlike
     * CameraX's keep-only-latest, which holds the newest frame and hands it over as soon as the
     * open image is closed.
     */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private Executor executor;
    private Analyzer analyzer;
    private boolean busy;

    private ImageAnalysis() {}

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    @Override
    void onFrame(Bitmap frame) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            if (this.analyzer == null || busy) return;
            busy = true;
            executor = this.executor;
            analyzer = this.analyzer;
        }
        Bitmap rgba = frame.getConfig() == Bitmap.Config.ARGB_8888 ? frame : frame.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocateDirect(rgba.getByteCount());
        rgba.copyPixelsToBuffer(pixels); // R, G, B, A bytes per pixel
        pixels.rewind();
        FrameProxy image = new FrameProxy(rgba.getWidth(), rgba.getHeight(), pixels);
        executor.execute(() -> analyzer.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int outputImageFormat = 1;

        public Builder setTargetResolution(Size resolution) {
            return this; // frames come at the picture's own size
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this; // keep only latest is the one strategy here
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public ImageAnalysis build() {
            // The builder's format starts at 1, so build() throws unless RGBA_8888 is asked for,
            // unlike CameraX, which builds with its default YUV_420_888 output.
            if (outputImageFormat != OUTPUT_IMAGE_FORMAT_RGBA_8888) {
                throw new IllegalArgumentException("The file camera gives RGBA_8888 frames only");
            }
            return new ImageAnalysis();
        }
    }

    private final class FrameProxy implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final ByteBuffer pixels;
        private final long timestamp = System.nanoTime();
        private boolean closed;

        FrameProxy(int width, int height, ByteBuffer pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }

        @Override
        public void close() {
            synchronized (ImageAnalysis.this) {
                if (!closed) busy = false;
                closed = true;
            }
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here, as frames are upright, unlike CameraX, which reports how far the
            // image must be turned to be upright for the target rotation.
            return 0;
        }

        @Override
        public Image getImage() {
            return new Image() {
                @Override
                public int getFormat() {
                    return PixelFormat.RGBA_8888;
                }

                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getTransform() {
                    return 0;
                }

                @Override
                public int getScalingMode() {
                    return 0;
                }

                @Override
                public Plane[] getPlanes() {
                    return new Plane[]{new Plane() {
                        @Override
                        public int getRowStride() {
                            return width * 4;
                        }

                        @Override
                        public int getPixelStride() {
                            return 4;
                        }

                        @Override
                        public ByteBuffer getBuffer() {
                            return pixels;
                        }
                    }};
                }

                @Override
                public void close() {
                    FrameProxy.this.close();
                }
            };
        }
    }
}
