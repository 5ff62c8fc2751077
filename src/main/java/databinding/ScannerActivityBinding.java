package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

/**
 * View binding of layout scanner_activity (used by QRClockInScannerActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class ScannerActivityBinding {
    private final View rootView;

    public final ImageView closeButton;
    public final Button generateButton;
    public final TextView versionText;

    private ScannerActivityBinding(View rootView) {
        this.rootView = rootView;
        closeButton = ViewCompat.requireViewById(rootView, R.id.closeButton);
        generateButton = ViewCompat.requireViewById(rootView, R.id.generateButton);
        versionText = ViewCompat.requireViewById(rootView, R.id.versionText);
    }

    public View getRoot() {
        return rootView;
    }

    public static ScannerActivityBinding inflate(LayoutInflater inflater) {
        return new ScannerActivityBinding(inflater.inflate(R.layout.scanner_activity, null, false));
    }
}
