/*
 * Stand-in for the phone's camera under the old scanner screens' view (scanner.ScannerView), a
 * device that cannot be had here; compiled into the app. Each open scanner view gets the frames
 * the camera sees: showQrCode(text) points the camera at a QR code of text (drawn into one
 * grey-scale frame), showFrame hands any grey-scale frame. The view decodes the frame itself.
 */
package stubs.scanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScannerCamera {
    private static final List<Preview> OPEN = new CopyOnWriteArrayList<>();

    private ScannerCamera() {
    }

    /** What the camera hands its frames to: luminance row by row, width x height. */
    public interface Preview {
        void onPreviewFrame(byte[] luminance, int width, int height);
    }

    public static void open(Preview preview) {
        if (!OPEN.contains(preview)) OPEN.add(preview);
    }

    public static void close(Preview preview) {
        OPEN.remove(preview);
    }

    /** Points the camera at a QR code of text. */
    public static void showQrCode(String text) {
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
        showFrame(luminance, size, size);
    }

    /** Hands one grey-scale frame to every open scanner view. */
    public static void showFrame(byte[] luminance, int width, int height) {
        if (OPEN.isEmpty()) throw new IllegalStateException("No scanner view has its camera open");
        for (Preview preview : OPEN) preview.onPreviewFrame(luminance, width, height);
    }
}
