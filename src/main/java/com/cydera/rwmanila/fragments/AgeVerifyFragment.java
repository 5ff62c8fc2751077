/*
 * Shows an age-verification prompt with yes and no buttons and a login link, and reports the
 * tapped answer as "yes" or "no" to a ChoiceListener set through setListener. A static field holds
 * the latest instance from newInstance, reachable through getInstance. onDestroyView clears that
 * field and also removes the fragment from the activity's fragment manager. On activity creation
 * it reports itself and the source string through BaseFragment's listener, then sets fonts, click
 * handlers and night colors. The child back-stack helpers let the host pop nested fragments and
 * bring MenuHomeFragment back when the last one goes.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.SignInActivity;
import com.cydera.rwmanila.customs.RWMApp;

/**
 * <h1>AgeVerifyFragment</h1>
 * <p>Age verification screen that passes the yes/no answer to a {@link ChoiceListener}.</p>
 */
public class AgeVerifyFragment extends BaseFragment {
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.tvAreYou)
    TextView tvAreYou;
    @BindView(R.id.tvMessage1)
    TextView tvMessage1;
    @BindView(R.id.tvMessage2)
    TextView tvMessage2;
    @BindView(R.id.tvYes)
    TextView tvYes;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvLoginHere)
    TextView tvLoginHere;
    @BindView(R.id.llLoginHere)
    LinearLayout llLoginHere;
    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    /**
     * Tracks one instance only: each newInstance call replaces it, and onDestroyView sets it to
     * null, so getInstance can return null.
     */
    private static AgeVerifyFragment instance;
    Unbinder unbinder;
    /**
     * Separate from BaseFragment's getListener(); it receives only the yes/no answer, and when it
     * is null, taps on those buttons do nothing.
     */
    private ChoiceListener listener2;
    /**
     * Passed unchanged to onResult; it stays null unless setSource is called before
     * onActivityCreated.
     */
    private String source;

    private void applyFont() {
        // Needs the bound views, so it may only run after onCreateView.
        RWMApp.applyTypeface("Roboto-Light.ttf", tvAreYou, tvYes, tvNo, tvMessage1, tvMessage2, tvLoginHere);
    }

    public static AgeVerifyFragment getInstance() {
        return instance;
    }

    public static AgeVerifyFragment newInstance() {
        instance = new AgeVerifyFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_age_verify, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared here so getInstance stops returning a fragment whose views are gone.
        instance = null;
        try {
            // Any exception from removing the fragment, such as having no activity, is logged and
            // not rethrown.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the child back stack has at least one entry; any exception counts as false.
     */
    public boolean hasChildFragments() {
        try {
            int count = getChildFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void popChildFragment() {
        try {
            int count = getChildFragmentManager().getBackStackEntryCount();
            // With one entry left, this pop will empty the stack, so the host is first told to
            // show MenuHomeFragment with MainActivity's tab title. The cast assumes the host is
            // MainActivity; if it fails, the exception is logged and the pop is skipped.
            if (count == 1) {
                // There's only one left
                if (getListener() != null) {
                    // Show the MenuHomeFragment again
                    getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
                }
            }
            // Pop the fragment
            getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        applyFont();

        // Tells the host this screen is showing, together with the source value.
        if (getListener() != null) {
            getListener().onResult(AgeVerifyFragment.class.getSimpleName(), source);
        }

        tvYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onChoice("yes");
                }
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onChoice("no");
                }
            }
        });

        tvLoginHere.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens SignInActivity on top; this screen stays in place underneath.
                Intent i = new Intent(getActivity(), SignInActivity.class);
                startActivity(i);
            }
        });
        notifyActivity("Age Verification");
        applyNightColors();


    }

    /**
     * Recolors texts, backgrounds and the three divider views only when night mode is on.
     */
    private void applyNightColors() {

        if (ThemeUtils.isNightModeEnabled()) {

            tvAreYou.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvMessage1.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvMessage2.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            view1.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            view2.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            view3.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));

        }
    }


    public void setListener(ChoiceListener listener) {
        this.listener2 = listener;
    }

    /**
     * Receives the answer as the literal string "yes" or "no".
     */
    public interface ChoiceListener {
        public void onChoice(String choice);
    }
}
