/*
 * Base for fragments. Once the activity exists, it keeps the host activity and its application
 * context. It also exposes an optional host callback and progress bar. A fragment counts as active
 * only while it is added and still has a view. Subclasses override onReady, which runs after
 * activity and context are set.
 */
package com.cydera.rwmanila.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;

public class BaseFragment
        extends Fragment {

    @BindView(R.id.parentView)
    View parentView;

    /**
     * Both views are optional in the layout; the binding leaves them null when absent.
     */
    @BindView(R.id.progressBar)
    ProgressBar progress;

    private FragmentCallback listener;

    protected Activity activity;
    /**
     * Holds the application context, not the activity, and is set in onActivityCreated.
     */
    protected Context context;

    public interface FragmentCallback {
        void onResult(String key, String value);
    }

    public BaseFragment() {

    }

    /**
     * A null fragment counts as inactive.
     */
    public static Boolean isFragmentActive(BaseFragment fragment) {
        if (fragment != null) {
            return fragment.isActive();
        }

        return false;
    }

    protected void showProgress() {
        // Skips when the fragment is detached, its view is gone, or the layout has no progress
        // bar.
        if (!isActive() || progress == null) {
            return;
        }

        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();

        // Called after activity and context are set, so onReady overrides can use both.
        onReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof FragmentCallback) {
            this.listener = (FragmentCallback) context;
        }
    }

    protected FragmentCallback getListener() {
        return this.listener;
    }

    public View getParentView() {
        return parentView;
    }

    protected void hideProgress() {
        if (!isActive() || progress == null) {
            return;
        }

        progress.setVisibility(View.GONE);
    }

    /**
     * True only while the fragment is attached and between onCreateView returning a view and
     * onDestroyView; async callbacks check it before touching views.
     */
    public boolean isActive() {
        return isAdded() && !isViewMissing();
    }

    protected boolean isViewMissing() {
        return getView() == null;
    }

    protected void replaceFragment(FragmentTransaction ft, int view, Fragment fragment, boolean animate) {
        if (animate) {
            // Order is enter, exit, pop-enter, pop-exit, so the reverse slides apply when the back
            // stack pops; the caller still has to commit ft.
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        ft.replace(view, fragment);
    }

    protected void runOnUiThread(Runnable action) {
        // Actions are dropped silently before onActivityCreated sets activity.
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /** Tells the host which screen shows (its name for the analytics: "HOME", "Settings" ...). */
    protected void notifyActivity(String message) {
        FragmentActivity act = getActivity();
        if (act != null && act instanceof BaseActivity) {
            ((BaseActivity) act).trackScreen(message);
        }
    }

    public void onReady() {

    }
}
