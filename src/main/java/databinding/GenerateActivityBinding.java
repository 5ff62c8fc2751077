/*
 * Inflates the layout once and finds every listed view by id up front, exposing each as a final
 * field the screen reads directly. Searches cover the whole tree under the root, the root itself
 * included.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

/**
 * View binding of layout generate_activity (used by QRGenerateClockInActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class GenerateActivityBinding {
    private final View rootView;

    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final TextView title;
    public final TextView memberIdText;
    public final TextView cardTypeText;
    public final ImageView qrImage;
    public final ProgressBar progressBar;
    public final TextView refreshText;
    public final Button scanButton;
    public final TextView versionText;

    /**
     * Private; callers obtain an instance only through inflate.
     */
    private GenerateActivityBinding(View rootView) {
        this.rootView = rootView;
        // The generic return takes its type from the field, so a view with this id but another
        // class fails here with ClassCastException.
        rootLayout = ViewCompat.requireViewById(rootView, R.id.rootLayout);
        closeButton = ViewCompat.requireViewById(rootView, R.id.closeButton);
        title = ViewCompat.requireViewById(rootView, R.id.title);
        memberIdText = ViewCompat.requireViewById(rootView, R.id.memberIdText);
        cardTypeText = ViewCompat.requireViewById(rootView, R.id.cardTypeText);
        qrImage = ViewCompat.requireViewById(rootView, R.id.qrImage);
        progressBar = ViewCompat.requireViewById(rootView, R.id.progressBar);
        refreshText = ViewCompat.requireViewById(rootView, R.id.refreshText);
        scanButton = ViewCompat.requireViewById(rootView, R.id.scanButton);
        versionText = ViewCompat.requireViewById(rootView, R.id.versionText);
    }

    /**
     * The inflated root, to be passed to setContentView or added to a parent.
     */
    public View getRoot() {
        return rootView;
    }

    public static GenerateActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout_ attributes only take effect once the
        // caller attaches the view.
        return new GenerateActivityBinding(inflater.inflate(R.layout.generate_activity, null, false));
    }
}
