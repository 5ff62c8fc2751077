/*
 * Shows the About screen: it binds views with ButterKnife, sets a fixed version label, applies
 * night colors and reports the screen to RWMApp tracking. Click handlers launch other apps or
 * activities: the store listing, an email composer, the privacy policy, sign-up, and a careers
 * page shown in FragmentContainerActivity. Views bound in onCreateView are released in
 * onDestroyView, so the handlers and applyNightColors must run between those two calls.
 */
package com.cydera.rwmanila.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.activities.PrivacyPolicyActivity;
import com.cydera.rwmanila.activities.SignUpActivity;
import com.cydera.rwmanila.customs.RWMApp;

/**
 * <h1>AboutFragment</h1>
 * <p>
 * This is the fragment for displaying about page
 */
public class AboutFragment extends BaseFragment
{

    /**
     * Holds the binding made in onCreateView; unbinding it in onDestroyView sets the view fields
     * below to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.tvLabelRWMMobile)
    TextView tvLabelRWMMobile;
    @BindView(R.id.tvLabelAllPromotionsInThisApp)
    TextView tvLabelAllPromotionsInThisApp;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tvLabelWeWouldLikeToHear)
    TextView tvLabelWeWouldLikeToHear;
    @BindView(R.id.tvLabelLikeTheApp)
    TextView tvLabelLikeTheApp;
    @BindView(R.id.tvLabelRateItOnTheGooglePlay)
    TextView tvLabelRateItOnTheGooglePlay;
    @BindView(R.id.llBecomeMember)
    LinearLayout llBecomeMember;
    @BindView(R.id.tvLabelNotYetAMember)
    TextView tvLabelNotYetAMember;
    @BindView(R.id.tvLabelEnjoyGreatRewards)
    TextView tvLabelEnjoyGreatRewards;
    @BindView(R.id.tvLabelAreYouReadyToThrillZaWorld)
    TextView tvLabelAreYouReadyToThrillZaWorld;
    @BindView(R.id.tvLabelWereAlwaysLookingForTalented)
    TextView tvLabelWereAlwaysLookingForTalented;
    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;

    @OnClick(R.id.tvPrivacyPolicy)
    public void onPrivacyClicked() {
        PrivacyPolicyActivity.open( getActivity() );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {


        super.onActivityCreated(savedInstanceState);

        // The version text is a literal, so it shows v4.4.8 whatever the installed package's
        // version is.
        String appVersion = "v" + "4.4.8";
            tvVersion.setText(appVersion);
        // Runs after binding, since applyNightColors writes to the bound views.
        applyNightColors();
        notifyActivity("About Example Resort");
        RWMApp.trackScreenView("About");
        RWMApp.logScreenEvent("About");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After this the bound fields are null, so nothing may touch them until the next
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.flSendFeedback)
    public void onSendFeedback()
    {
        sendFeedbackEmail();
    }

    @OnClick(R.id.llRateApp)
    public void onRateApp()
    {
        openPlayStoreRating();
    }

    @OnClick(R.id.llCheckUpdates)
    public void onCheckUpdate()
    {
        openPlayStore();
    }

    /**
     * Tries the market scheme first, which store apps handle; if no activity resolves it,
     * ActivityNotFoundException triggers the web-page fallback built from the same package name.
     */
    private void openPlayStore()
    {
        final String appPackageName = activity.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    /**
     * Opens the same listing as openPlayStore by the same two-step lookup; no separate rating
     * screen is requested.
     */
    private void openPlayStoreRating()
    {
        final String appPackageName = activity.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    @OnClick(R.id.llSignUpFree)
    public void onSignUp()
    {
        SignUpActivity.start(activity);
    }

    @OnClick(R.id.llViewJobOppprtunities)
    public void onViewClicked() {
        Intent intent = new Intent(activity, FragmentContainerActivity.class);
        // NEW_TASK together with MULTIPLE_TASK starts the container in a new task on each tap
        // instead of bringing an existing one forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        intent.putExtra("fragment_source", "JOB");
        intent.putExtra("param1", "https://www.company.example/careers-page/");

        startActivity(intent);
    }

    private void sendFeedbackEmail()
    {
        // ACTION_SENDTO with a mailto URI limits the choices to email apps. setData below clears
        // the type set here, so matching relies on the mailto scheme alone.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Sample App");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Sent via Sample App");

        emailIntent.setData(Uri.parse("mailto:marketing@company.example"));

        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex)
        {
            // When no app can handle the intent, the user gets a short toast instead of a crash.
            Toast.makeText(activity, getResources().getString(R.string.no_email_clients), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes nothing outside night mode, so the layout's own colors apply by default. Backgrounds
     * go through getResources().getColor and text colors through ContextCompat, but both read the
     * same color resources.
     */
    private void applyNightColors()
    {
        if (ThemeUtils.isNightModeEnabled())
        {

            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            llBecomeMember.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            tvVersion.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelRWMMobile.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvLabelAllPromotionsInThisApp.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvPrivacyPolicy.setTextColor(ContextCompat.getColor(context, R.color.red_brand_color));
            tvLabelWeWouldLikeToHear.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelLikeTheApp.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelRateItOnTheGooglePlay.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelNotYetAMember.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvLabelEnjoyGreatRewards.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelAreYouReadyToThrillZaWorld.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvLabelWereAlwaysLookingForTalented.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            llLayout1.setBackgroundColor(getResources().getColor(R.color.night_light_black));

        }
    }
}
