package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pictures: sizes scaled to a width, pictures decoded at a reduced size, and saved to a file.
 */
public final class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    /** The height of a picture of width x height shown at the given width. */
    public static int calculateScaledHeight(int width, int height, int shownWidth) {
        return Math.round((float) shownWidth * height / width);
    }

    public static int calculateBannerHeight(int width, int height, int shownWidth) {
        return calculateScaledHeight(width, height, shownWidth);
    }

    public static int computeScaledHeight(int width, int height, int shownWidth) {
        return calculateScaledHeight(width, height, shownWidth);
    }

    /** Decodes the asset's picture with the given options (their outWidth/outHeight when they ask for bounds only). */
    public static Bitmap decodeBounds(Context context, String assetName, BitmapFactory.Options options) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.w(TAG, "No picture " + assetName + " in assets");
            return null;
        }
    }

    /** The picture at the path (a file or a content: address), sampled down to about maxWidth x maxHeight; null when it can't be read. */
    public static Bitmap decodeSampledBitmap(Context context, String path, float maxWidth, float maxHeight) {
        if (path != null && path.startsWith("content:")) {
            Uri uri = Uri.parse(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                return null;
            }
            options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                return null;
            }
        }
        return decodeScaled(path, maxWidth, maxHeight);
    }

    public static Bitmap decodeScaled(String path, float maxWidth, float maxHeight) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int sampleSize(BitmapFactory.Options bounds, float maxWidth, float maxHeight) {
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** Saves the picture in the app's cache under the file name; its path, or null when it couldn't be written. */
    public static String saveBitmap(String fileName, Bitmap bitmap, Context context, Bitmap.CompressFormat format, int quality) {
        File file = new File(context.getCacheDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) return null;
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "Picture not saved: " + e);
            return null;
        }
    }
}
