/*
 * Shows a swipeable set of photos whose URLs come from the launching intent, with one
 * PhotoFragment per page, and keeps a page counter in sync with the current page. onCreate
 * inflates the layout, binds the views with ButterKnife, and then calls init, which reads the
 * extra and builds the adapter. init must run after binding because it uses vpPager and tvBuild.
 */
package com.cydera.rwmanila.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;

import fragments.PhotoFragment;

public class PhotoViewerActivity extends BaseActivity {

    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * No id is given here; the binding class attaches this method to the mrlBack view.
     */
    @OnClick
    void back() {
        finish();
    }


    private void showBuildVersion() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    private void init() {
        showBuildVersion();

        // Photo URLs arrive as one pipe-separated extra
        Bundle bundle = getIntent().getExtras();
        String p_url = bundle.getString("p_url");
        // The split argument is a regex, so the pipe must be escaped. For "a|b|c" this gives three
        // pages and "1 of 3". Trailing empty pieces are dropped, so "a|b|" gives two, while an
        // empty extra still yields one empty URL.
        String[] urls = p_url.split("\\|");

        setPageCounter("1 of " + (urls.length));
        vpPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), urls));
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second page shows "2 of n".
                setPageCounter((position + 1) + " of " + (urls.length));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        ButterKnife.bind(this);
        init();
    }

    /**
     * This state adapter creates fragments on demand and may destroy off-screen ones after saving
     * their state. For that reason getItem builds a fresh PhotoFragment each time instead of
     * caching one.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        private String[] urls;

        public PhotoPagerAdapter(FragmentManager fm, String[] urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public Fragment getItem(int position) {
            PhotoFragment f = new PhotoFragment();
            f.setUrl(urls[position]);
            return f;
        }

        @Override
        public int getCount() {
            return urls.length;
        }
    }
}
