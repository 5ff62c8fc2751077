/*
 * Supplies a view pager with its pages: for each position it asks about, a new BannerFragment is
 * built from the banner at that index, and the page count is the list's current size.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cydera.rwmanila.fragments.BannerFragment;

import java.util.List;

import models.Banner;

/** The pages of a banner strip: one BannerFragment per banner, in the list's order. */
public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Banner> banners;

    public BannerPagerAdapter(FragmentManager fm, List<Banner> banners) {
        // With this behaviour only the page on screen is resumed, and the pages beside it stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(banners.get(position));
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
