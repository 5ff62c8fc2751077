/*
 * Stand-in for the phone's camera (a device that cannot be had here): it shows the app's scanner
 * a picture. The scanner's camera preview (a PreviewView) is found in the screen's views, and a
 * frame (a YUV_420_888 image) is handed to the image analyzer the app set on that preview's
 * camera controller, on the executor the app gave for it, as the camera would. The app then
 * decodes the frame with its own analyzer.
 */
package stubs.camera;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

public final class CameraStandIn {
    private CameraStandIn() {
    }

    /** Points the camera at a QR code of text: the code is drawn into one frame and handed over. */
    public static void showQrCode(View root, String text) {
        int size = 400;
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.MARGIN, 4));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] luminance = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                luminance[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        showFrame(root, luminance, size, size);
    }

    /** Hands one grey-scale frame (luminance, row by row) to the scanner's analyzer. */
    public static void showFrame(View root, byte[] luminance, int width, int height) {
        PreviewView preview = find(root);
        if (preview == null || preview.getController() == null) {
            throw new IllegalStateException("No camera preview with a controller is on screen");
        }
        CameraController controller = preview.getController();
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(controller, "mAnalysisAnalyzer");
        Executor executor = (Executor) field(controller, "mAnalysisExecutor");
        if (analyzer == null || executor == null) {
            throw new IllegalStateException("The app set no image analyzer on its camera");
        }
        Frame frame = new Frame(luminance, width, height);
        executor.execute(() -> analyzer.analyze(frame));
    }

    private static PreviewView find(View view) {
        if (view instanceof PreviewView) return (PreviewView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PreviewView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Object field(CameraController controller, String name) {
        try {
            Field f = CameraController.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One camera frame: the given luminance plane and neutral chroma planes. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect cropRect;

        Frame(byte[] luminance, int width, int height) {
            this.width = width;
            this.height = height;
            this.cropRect = new Rect(0, 0, width, height);
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(luminance, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public Image getImage() { return null; }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return System.nanoTime(); }
                @Override public int getRotationDegrees() { return 0; }
                @Override public Matrix getSensorToBufferTransformMatrix() { return new Matrix(); }
                @Override public void populateExifData(ExifData.Builder exifBuilder) { }
            };
        }
    }
}
