package utils;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission requests and their results.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Asks for the permission; the answer comes to the fragment's onRequestPermissionsResult, or to
     * the activity's when throughActivity is set.
     */
    public static void requestPermission(Fragment fragment, AppCompatActivity activity, int requestCode,
                                         String permission, boolean throughActivity) {
        if (throughActivity || fragment == null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        } else {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /** Every permission asked was granted. */
    public static boolean checkPermissionsGranted(String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** This permission is among those asked and was granted. */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permissions[i].equals(permission)) return grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    public static boolean isGranted(String[] permissions, int[] grantResults, String permission) {
        return isPermissionGranted(permissions, grantResults, permission);
    }
}
