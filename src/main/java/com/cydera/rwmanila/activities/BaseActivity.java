package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydera.rwmanila.customs.RWMApp;

import java.util.Locale;

import dialogs.LoadingDialog;
import theme.ThemeUtils;
import utils.StringUtils;

/**
 * Base of the View-based screens: checks for late callbacks, messages, the layouts' own toolbar
 * (a container llToolbar, the left button mrlBack around imgLeftControl, the title tvToolbarTitle;
 * not every layout has each), one progress dialog, the screen's analytics, and the language chosen
 * in Settings.
 */
public class BaseActivity extends AppCompatActivity {

    private LoadingDialog progressDialog;

    @Override
    protected void attachBaseContext(Context base) {
        String language = ThemeUtils.getLanguage();
        if (!language.isEmpty()) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    // A callback that comes after the screen closed must not touch it.

    public static boolean isActivityActive(Context context) {
        return !ActivityHelper.isActivityUnavailable(context);
    }

    public static boolean isActivityAlive(Context context) { return isActivityActive(context); }

    public static boolean isActivityValid(Context context) { return isActivityActive(context); }

    public static boolean isAlive(Context context) { return isActivityActive(context); }

    public static boolean isActive(Context context) { return isActivityActive(context); }

    public static boolean isActivityGone(Context context) { return !isActivityActive(context); }

    // Messages

    /** The screen's content, where its messages show. */
    public View getRootView() {
        return findViewById(android.R.id.content);
    }

    public View getRootLayout() { return getRootView(); }

    public View getSnackbarAnchor() { return getRootView(); }

    public View getMessageAnchor() { return getRootView(); }

    public View getSnackbarView() { return getRootView(); }

    public View snackbarView() { return getRootView(); }

    public Activity getHostActivity() { return this; }

    public void showMessage(String message) {
        StringUtils.showSnackbar(getRootView(), message, true);
    }

    public int getNotificationCount() {
        return ThemeUtils.getNotificationCount();
    }

    // Toolbar

    /** A view of the layout's toolbar by its id's name; null when this layout has none. */
    private View toolbarView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public View getToolbar() {
        return toolbarView("llToolbar");
    }

    public void setToolbarTitle(String title) {
        View view = toolbarView("tvToolbarTitle");
        if (view instanceof TextView) {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(title);
        } else {
            setTitle(title);
        }
    }

    public void setPageTitle(String title) { setToolbarTitle(title); }

    public void setScreenTitle(String title) { setToolbarTitle(title); }

    public void setTitleText(String title) { setToolbarTitle(title); }

    /** "2 of 5" in the toolbar's title. */
    public void setPageCounter(String counter) { setToolbarTitle(counter); }

    /** The toolbar's left button (its ripple when the layout wraps it in one). */
    public View getBackButton() {
        View button = toolbarView("mrlBack");
        return button != null ? button : toolbarView("imgLeftControl");
    }

    public View getToolbarBackButton() { return getBackButton(); }

    public View getToolbarLeftButton() { return getBackButton(); }

    public View getNavigationView() { return getBackButton(); }

    public View getToolbarButton() { return getBackButton(); }

    public void setNavigationIcon(int drawable) {
        View icon = toolbarView("imgLeftControl");
        if (icon instanceof ImageView) ((ImageView) icon).setImageResource(drawable);
    }

    public void setToolbarIcon(int drawable) { setNavigationIcon(drawable); }

    /** Shows the toolbar with its left button closing the screen, or hides the button. */
    public void setToolbarEnabled(boolean enabled) {
        View toolbar = getToolbar();
        if (toolbar != null && enabled) toolbar.setVisibility(View.VISIBLE);
        View back = getBackButton();
        if (back != null) {
            back.setVisibility(enabled ? View.VISIBLE : View.GONE);
            back.setOnClickListener(enabled ? v -> finish() : null);
        }
    }

    public void setToolbarVisible(boolean visible) { setToolbarEnabled(visible); }

    public void setHomeEnabled(boolean enabled) { setToolbarEnabled(enabled); }

    public void enableBackButton(boolean enabled) { setToolbarEnabled(enabled); }

    public void initToolbar(boolean enabled) { setToolbarEnabled(enabled); }

    public void configureWindow(boolean enabled) { setToolbarEnabled(enabled); }

    // Progress: one dialog, with a message when given.

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing() && isActivityActive(this)) progressDialog.show();
    }

    public void showProgressDialog() { showProgressDialog(null); }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showProgress() { showProgressDialog(null); }

    public void hideProgress() { hideProgressDialog(); }

    public void showLoading() { showProgressDialog(null); }

    public void hideLoading() { hideProgressDialog(); }

    public void dismissLoading() { hideProgressDialog(); }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    // Analytics: each visit to the screen (onResume) calls trackScreen(), which a screen overrides
    // to name itself.

    public void trackScreen() {
    }

    public void trackScreen(String screenName) { RWMApp.trackScreen(screenName); }

    public void setScreenName(String screenName) { trackScreen(screenName); }

    public void setTrackingName(String screenName) { trackScreen(screenName); }

    public void setSection(String screenName) { trackScreen(screenName); }

    public void trackCategory(String screenName) { trackScreen(screenName); }

    public void setupToolbar(boolean enabled) { setToolbarEnabled(enabled); }
}
