/*
 * saveImage names the file from the current time. On Android 10 and later it inserts a media store
 * row under Pictures/folder and writes the PNG to the URI it returns. On older versions it creates
 * Pictures/folder on shared storage and writes a file there.
 */
package utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a payment receipt image as a PNG in the device's pictures, in the given folder (through the
 * media store, or as a file before Android 10). Returns whether it was saved.
 */
public class ReceiptSaver {

    public boolean saveImage(Bitmap bitmap, Context context, String folder) {
        String name = "receipt_" + System.currentTimeMillis() + ".png";
        try {
            // RELATIVE_PATH exists only from Android 10, which is why the version picks the
            // branch. A null URI from insert means no row was made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // A null stream gives false. PNG is lossless, so the quality 100 has no
                    // effect.
                    return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
