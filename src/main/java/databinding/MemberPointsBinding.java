/*
 * Gives the member points screen typed references to its views, so screen code reads them without
 * repeated lookups. inflate builds the view tree from the layout with no parent, then the private
 * constructor resolves each field once, in declaration order, before the instance is returned. A
 * finished binding therefore has all nineteen view fields non-null. getRoot hands back the tree's
 * top view for the caller to place on screen, and the fields point into that same tree for as long
 * as it is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.PageIndicatorView;

/**
 * View binding of layout member_points (used by MemberPointsActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class MemberPointsBinding {
    /**
     * Top of the inflated tree. requireViewById searches from this view downward, itself included,
     * so every field below is this view or one of its descendants.
     */
    private final View rootView;

    public final ImageView backButton;
    public final ImageView refreshIcon;
    public final Button refreshButton;
    public final Button pointsHistoryButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout mainLayout;
    public final FrameLayout bannerLayout;
    public final ViewPager bannerPager;
    public final PageIndicatorView bannerIndicator;
    public final View noBannerView;
    public final TextView tierTodayValue;
    public final TextView tierTotalValue;
    public final TextView gamingTodayValue;
    public final TextView gamingBalanceValue;
    public final TextView loyaltyTodayValue;
    public final TextView loyaltyTotalValue;
    public final TextView loyaltyBalanceValue;
    public final RecyclerView pointsList;
    public final TextView versionText;

    private MemberPointsBinding(View rootView) {
        this.rootView = rootView;
        // The lookups stop at the first id the layout lacks by throwing IllegalArgumentException,
        // so no half-filled binding ever escapes. Because requireViewById is generic, a view of
        // another class than the field's type throws ClassCastException at the assignment instead.
        backButton = ViewCompat.requireViewById(rootView, R.id.backButton);
        refreshIcon = ViewCompat.requireViewById(rootView, R.id.refreshIcon);
        refreshButton = ViewCompat.requireViewById(rootView, R.id.refreshButton);
        pointsHistoryButton = ViewCompat.requireViewById(rootView, R.id.pointsHistoryButton);
        swipeRefresh = ViewCompat.requireViewById(rootView, R.id.swipeRefresh);
        mainLayout = ViewCompat.requireViewById(rootView, R.id.mainLayout);
        bannerLayout = ViewCompat.requireViewById(rootView, R.id.bannerLayout);
        bannerPager = ViewCompat.requireViewById(rootView, R.id.bannerPager);
        bannerIndicator = ViewCompat.requireViewById(rootView, R.id.bannerIndicator);
        noBannerView = ViewCompat.requireViewById(rootView, R.id.noBannerView);
        tierTodayValue = ViewCompat.requireViewById(rootView, R.id.tierTodayValue);
        tierTotalValue = ViewCompat.requireViewById(rootView, R.id.tierTotalValue);
        gamingTodayValue = ViewCompat.requireViewById(rootView, R.id.gamingTodayValue);
        gamingBalanceValue = ViewCompat.requireViewById(rootView, R.id.gamingBalanceValue);
        loyaltyTodayValue = ViewCompat.requireViewById(rootView, R.id.loyaltyTodayValue);
        loyaltyTotalValue = ViewCompat.requireViewById(rootView, R.id.loyaltyTotalValue);
        loyaltyBalanceValue = ViewCompat.requireViewById(rootView, R.id.loyaltyBalanceValue);
        pointsList = ViewCompat.requireViewById(rootView, R.id.pointsList);
        versionText = ViewCompat.requireViewById(rootView, R.id.versionText);
    }

    /**
     * Returns the same view the constructor searched, not a copy.
     */
    public View getRoot() {
        return rootView;
    }

    public static MemberPointsBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes produce no LayoutParams at this
        // point; they take effect only once the view is added to a parent. With a null parent,
        // attachToRoot false changes nothing.
        return new MemberPointsBinding(inflater.inflate(R.layout.member_points, null, false));
    }
}
