/*
 * Gives the raffle draw list screen typed access to its views. inflate creates the tree with no
 * parent, and the constructor resolves all eight view fields before the instance is returned.
 * getRoot is the view the caller shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydera.rwmanila.R;

/**
 * View binding of layout raffle_draw (used by RaffleDrawActivity): each field is the view
 * whose id is the field's name; inflate fails when one is missing.
 */
public final class RaffleDrawBinding {
    private final View rootView;

    public final LinearLayout layoutContent;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvRaffleDraws;
    public final TextView tvMessage;
    public final ProgressBar progressBar;
    public final TextView tvVersion;

    private RaffleDrawBinding(View rootView) {
        this.rootView = rootView;
        // A missing id aborts construction with IllegalArgumentException, and a view of the wrong
        // class aborts it with ClassCastException. Either way, no binding is created.
        layoutContent = ViewCompat.requireViewById(rootView, R.id.layoutContent);
        btnBack = ViewCompat.requireViewById(rootView, R.id.btnBack);
        tvTitle = ViewCompat.requireViewById(rootView, R.id.tvTitle);
        swipeRefresh = ViewCompat.requireViewById(rootView, R.id.swipeRefresh);
        rvRaffleDraws = ViewCompat.requireViewById(rootView, R.id.rvRaffleDraws);
        tvMessage = ViewCompat.requireViewById(rootView, R.id.tvMessage);
        progressBar = ViewCompat.requireViewById(rootView, R.id.progressBar);
        tvVersion = ViewCompat.requireViewById(rootView, R.id.tvVersion);
    }

    public View getRoot() {
        return rootView;
    }

    public static RaffleDrawBinding inflate(LayoutInflater inflater) {
        // No parent is given here, so the root's layout_ attributes apply only once the returned
        // view is attached to one.
        return new RaffleDrawBinding(inflater.inflate(R.layout.raffle_draw, null, false));
    }
}
