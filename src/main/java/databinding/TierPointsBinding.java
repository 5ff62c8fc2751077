/*
 * Gives the tier points screen typed access to its twenty-seven views, from the back and refresh
 * buttons to the tier, progress, date range and monthly labels. inflate builds the tree with no
 * parent, and the private constructor looks up each view once, in the order the fields are
 * declared. Construction either fills every field or throws, so screen code can use any field
 * without null checks. getRoot returns the top view for the caller to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cydera.rwmanila.R;

import coverflow.CoverFlowView;

/**
 * View binding of layout tier_points (used by TierPointsActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class TierPointsBinding {
    /**
     * Top of the tree. Every lookup starts here and also matches this view itself.
     */
    private final View rootView;

    public final LinearLayout layoutContainer;
    public final ImageView btnBack;
    public final ImageView btnRefresh;
    /**
     * Declared with the project's own coverflow view class. Its lookup works like the others, so
     * the layout element with this id must be of that class or the assignment throws
     * ClassCastException.
     */
    public final CoverFlowView cardCoverFlow;
    public final TextView tvCurrentTierLabel;
    public final TextView tvCurrentTier;
    public final TextView tvEligiblePointsLabel;
    public final TextView tvEligiblePoints;
    public final TextView tvNextTierLabel;
    public final TextView tvNextTier;
    public final TextView tvNextTierHint;
    public final LinearLayout nextTierIndicator;
    public final TextView tvPointsAwayMessage;
    public final ProgressBar progressTier;
    public final TextView tvProgressCurrent;
    public final TextView tvProgressMax;
    public final TextView tvDateRangeLabel;
    public final TextView tvDateRange;
    public final TextView tvDateRangeNote;
    public final TextView tvYearEndLabel;
    public final TextView tvYearEnd;
    public final TextView tvYearEndNote;
    public final TextView tvGstaThisMonthLabel;
    public final TextView tvGstaThisMonth;
    public final TextView tvGstaPrevMonthLabel;
    public final TextView tvGstaPrevMonth;
    public final TextView tvVersion;

    private TierPointsBinding(View rootView) {
        this.rootView = rootView;
        // The first id that the layout lacks throws IllegalArgumentException and ends
        // construction. The views looked up before it are not kept anywhere.
        layoutContainer = ViewCompat.requireViewById(rootView, R.id.layoutContainer);
        btnBack = ViewCompat.requireViewById(rootView, R.id.btnBack);
        btnRefresh = ViewCompat.requireViewById(rootView, R.id.btnRefresh);
        cardCoverFlow = ViewCompat.requireViewById(rootView, R.id.cardCoverFlow);
        tvCurrentTierLabel = ViewCompat.requireViewById(rootView, R.id.tvCurrentTierLabel);
        tvCurrentTier = ViewCompat.requireViewById(rootView, R.id.tvCurrentTier);
        tvEligiblePointsLabel = ViewCompat.requireViewById(rootView, R.id.tvEligiblePointsLabel);
        tvEligiblePoints = ViewCompat.requireViewById(rootView, R.id.tvEligiblePoints);
        tvNextTierLabel = ViewCompat.requireViewById(rootView, R.id.tvNextTierLabel);
        tvNextTier = ViewCompat.requireViewById(rootView, R.id.tvNextTier);
        tvNextTierHint = ViewCompat.requireViewById(rootView, R.id.tvNextTierHint);
        nextTierIndicator = ViewCompat.requireViewById(rootView, R.id.nextTierIndicator);
        tvPointsAwayMessage = ViewCompat.requireViewById(rootView, R.id.tvPointsAwayMessage);
        progressTier = ViewCompat.requireViewById(rootView, R.id.progressTier);
        tvProgressCurrent = ViewCompat.requireViewById(rootView, R.id.tvProgressCurrent);
        tvProgressMax = ViewCompat.requireViewById(rootView, R.id.tvProgressMax);
        tvDateRangeLabel = ViewCompat.requireViewById(rootView, R.id.tvDateRangeLabel);
        tvDateRange = ViewCompat.requireViewById(rootView, R.id.tvDateRange);
        tvDateRangeNote = ViewCompat.requireViewById(rootView, R.id.tvDateRangeNote);
        tvYearEndLabel = ViewCompat.requireViewById(rootView, R.id.tvYearEndLabel);
        tvYearEnd = ViewCompat.requireViewById(rootView, R.id.tvYearEnd);
        tvYearEndNote = ViewCompat.requireViewById(rootView, R.id.tvYearEndNote);
        tvGstaThisMonthLabel = ViewCompat.requireViewById(rootView, R.id.tvGstaThisMonthLabel);
        tvGstaThisMonth = ViewCompat.requireViewById(rootView, R.id.tvGstaThisMonth);
        tvGstaPrevMonthLabel = ViewCompat.requireViewById(rootView, R.id.tvGstaPrevMonthLabel);
        tvGstaPrevMonth = ViewCompat.requireViewById(rootView, R.id.tvGstaPrevMonth);
        tvVersion = ViewCompat.requireViewById(rootView, R.id.tvVersion);
    }

    /**
     * Returns the searched root itself.
     */
    public View getRoot() {
        return rootView;
    }

    public static TierPointsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams here; they
        // apply once the returned view is attached to a parent.
        return new TierPointsBinding(inflater.inflate(R.layout.tier_points, null, false));
    }
}
