/*
 * Gives the raffle draw details screen typed access to its ten views. inflate creates the tree
 * without a parent, and the private constructor looks up each view once, in field order. getRoot
 * returns the top view, which the caller displays.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

/**
 * View binding of layout raffle_draw_details (used by RaffleDrawDetailsActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class RaffleDrawDetailsBinding {
    private final View rootView;

    public final LinearLayout container;
    public final ImageView backButton;
    public final ImageView raffleImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView drawDateText;
    public final TextView entriesText;
    public final TextView countdownText;
    public final ImageView closeButton;
    public final TextView versionText;

    private RaffleDrawDetailsBinding(View rootView) {
        this.rootView = rootView;
        // The first id missing from the layout throws IllegalArgumentException and stops
        // construction, and a view whose class differs from the field's throws ClassCastException.
        container = ViewCompat.requireViewById(rootView, R.id.container);
        backButton = ViewCompat.requireViewById(rootView, R.id.backButton);
        raffleImage = ViewCompat.requireViewById(rootView, R.id.raffleImage);
        titleText = ViewCompat.requireViewById(rootView, R.id.titleText);
        descriptionText = ViewCompat.requireViewById(rootView, R.id.descriptionText);
        drawDateText = ViewCompat.requireViewById(rootView, R.id.drawDateText);
        entriesText = ViewCompat.requireViewById(rootView, R.id.entriesText);
        countdownText = ViewCompat.requireViewById(rootView, R.id.countdownText);
        closeButton = ViewCompat.requireViewById(rootView, R.id.closeButton);
        versionText = ViewCompat.requireViewById(rootView, R.id.versionText);
    }

    public View getRoot() {
        return rootView;
    }

    public static RaffleDrawDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent supplied, the root's layout_ attributes are not turned into LayoutParams
        // until the view is added to a parent.
        return new RaffleDrawDetailsBinding(inflater.inflate(R.layout.raffle_draw_details, null, false));
    }
}
