/*
 * Encodes a text with ZXing's QR writer, then paints each module of the resulting matrix as one
 * black or white pixel. Size setters only change the requested dimensions, and nothing is encoded
 * until bitmap() or one of its aliases runs.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * A QR code of a text as a bitmap, black on white: from(text).withSize(w, h).bitmap().
 */
public final class QrCodeBuilder {

    /**
     * Used for both sides when withSize is never called, giving a 125 by 125 request.
     */
    private static final int DEFAULT_SIZE = 125;

    private final String text;
    private int width = DEFAULT_SIZE;
    private int height = DEFAULT_SIZE;

    private QrCodeBuilder(String text) {
        this.text = text;
    }

    public static QrCodeBuilder from(String text) {
        return new QrCodeBuilder(text);
    }

    public static QrCodeBuilder create(String text) {
        return from(text);
    }

    public QrCodeBuilder withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public QrCodeBuilder size(int width, int height) {
        return withSize(width, height);
    }

    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            // The UTF-8 hint makes non-ASCII text encode as UTF-8. A WriterException, raised when
            // the text cannot be encoded, is rethrown unchecked so callers need no try block.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalArgumentException("No QR code for this text", e);
        }
        // The matrix can be larger than requested when the code needs more room than width by
        // height, so the bitmap's size is read from the matrix, not from the fields.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are stored row by row: with w = 125, the module at x = 3, y = 2 goes to
                // index 2 * 125 + 3 = 253.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public Bitmap toBitmap() {
        return bitmap();
    }

    public Bitmap build() {
        return bitmap();
    }
}
