/*
 * Shows a static coming-soon screen for the mailbox, logs the screen once the activity exists, and
 * recolors the layout for night mode. Views are bound in onCreateView and unbound in
 * onDestroyView, so applyNightMode may run only between those calls. The child back-stack helpers
 * let a host ask whether the fragment has nested screens and pop one, reporting the home menu
 * title when the last one goes.
 */
package com.cydera.rwmanila.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.customs.RWMApp;

public class MailBoxComingSoonFragment extends BaseFragment {

    /**
     * Set by newInstance to the most recently created fragment and read through getInstance.
     */
    private static MailBoxComingSoonFragment instance;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the views bound for this view
     * instance.
     */
    Unbinder unbinder;

    public static MailBoxComingSoonFragment getInstance() {
        return instance;
    }

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.tvComingSoon)
    TextView tvComingSoon;

    @BindView(R.id.tvLabelWorkingToGetThisFunction)
    TextView tvLabelWorkingToGetThisFunction;

    private void applyNightMode(){

        // Only the night case changes anything; in day mode the colors from the layout stay as
        // they are.
        boolean isNightMode = ThemeUtils.isNightModeEnabled();
        if(isNightMode){

            // set background black
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            // set text to white
            tvComingSoon.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelWorkingToGetThisFunction.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

        }

    }

    public static MailBoxComingSoonFragment newInstance() {
        instance = new MailBoxComingSoonFragment();
        return instance;
    }

    /**
     * Any exception from the child fragment manager is printed and reported as no children.
     */
    public boolean hasChildFragments() {
        try {
            return getChildFragmentManager().getBackStackEntryCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void popChildFragment() {
        try {
            // When exactly one entry remains, popping it returns to this fragment's own screen, so
            // the listener is first told to show the home menu with the activity's current tab
            // title.
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                if (getListener() != null) {
                    getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
                }
            }
            // The pop is asynchronous; failures, including a host that is not a MainActivity, are
            // printed and swallowed.
            getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RWMApp.logScreen("Inbox");

        // Safe to touch the views here because onCreateView, which binds them, runs before
        // onActivityCreated.
        applyNightMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_mail_box, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields for this view; the next view gets a new unbinder in
        // onCreateView.
        unbinder.unbind();
    }

}
