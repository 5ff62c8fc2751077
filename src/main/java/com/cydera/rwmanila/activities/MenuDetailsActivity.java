/*
 * Shows a detail screen for a menu entry. launch starts it with a title, and onCreate inflates the
 * layout, binds the views, then sets the build label, fonts, toolbar and night-mode colors in that
 * order. The title travels in the intent extra "EXTRAS_TITLE_DETAILS", which launch writes and
 * setupToolbar reads, so both must use the same key. The toolbar button closes the screen.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.parallaxscrollview.ParallaxScrollView;

public class MenuDetailsActivity extends BaseActivity {

  @BindView(R.id.llLayout1)
  LinearLayout llLayout1;
  @BindView(R.id.flLayout2)
  FrameLayout flLayout2;
  @BindView(R.id.imgMenuDetailsHeader)
  ImageView imgMenuDetailsHeader;
  @BindView(R.id.tvMenuDetailTitle)
  TextView tvMenuDetailTitle;
  @BindView(R.id.tvBuild)
  TextView tvBuild;

  @BindView(R.id.llMainLayout)
  LinearLayout llMainLayout;
  @BindView(R.id.imgMenuProfile)
  ImageView imgMenuProfile;
  @BindView(R.id.tvMenuDetailDescription)
  TextView tvMenuDetailDescription;
  @BindView(R.id.tvMenuDetailOperatingHours)
  TextView tvMenuDetailOperatingHours;
  @BindView(R.id.tvMenuDetailOperatingHoursTag)
  TextView tvMenuDetailOperatingHoursTag;
  @BindView(R.id.tvMenuDetailAmbiance)
  TextView tvMenuDetailAmbiance;
  @BindView(R.id.tvMenuDetailAmbianceTag)
  TextView tvMenuDetailAmbianceTag;
  @BindView(R.id.tvMenuDetailLocation)
  TextView tvMenuDetailLocation;
  @BindView(R.id.tvMenuDetailLocationTag)
  TextView tvMenuDetailLocationTag;
  @BindView(R.id.btnMenuDetails)
  Button btnMenuDetails;
  @BindView(R.id.svMenuDetails)
  ParallaxScrollView svMenuDetails;
  @BindView(R.id.flLayout1)
  FrameLayout flLayout1;

  private void showBuildVersion() {
    // The label is the fixed string with a "v" prefix, giving "v4.4.8". It is not read from
    // package info.
    String versionName = "v" + "4.4.8";
    tvBuild.setText(versionName);
  }

  private void applyFonts() {
    // Splits the views into two groups: the light face for the description, the three tag labels
    // and the button, and the bold face for the title and the three detail texts.
    RWMApp.applyFont("Roboto-Light.ttf", tvMenuDetailDescription, tvMenuDetailOperatingHoursTag, tvMenuDetailAmbianceTag, tvMenuDetailLocationTag, btnMenuDetails);
    RWMApp.applyFont("Roboto-Bold.ttf", tvMenuDetailTitle, tvMenuDetailOperatingHours, tvMenuDetailAmbiance,tvMenuDetailLocation);
  }

  private void setupToolbar() {
    Intent intent = getIntent();

    // If the extra is absent, getStringExtra returns null, and that null is passed on to
    // setToolbarTitle unchanged.
    if (intent != null) {
      String title = intent.getStringExtra("EXTRAS_TITLE_DETAILS");
      setToolbarTitle(title);
    }

    setToolbarIcon(R.drawable.ic_more_horizontal);

    // Tapping the toolbar button finishes this activity, returning to whatever screen started it.
    getToolbarButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  public static void launch(Context context, String title) {
      // A null context starts nothing and gives no error.
      if (context != null) {
        Intent intent = new Intent(context, MenuDetailsActivity.class);
        intent.putExtra("EXTRAS_TITLE_DETAILS", title);
        context.startActivity(intent);
      }
  }

  private void init() {
    // The scroll view is given the header image to move as the user scrolls. This needs the bound
    // views, so it runs after binding.
    svMenuDetails.setImageViewToParallax(imgMenuDetailsHeader);

    // Colors change only in night mode; otherwise the layout's own colors stay. In night mode the
    // operating-hours tag turns gold like the title, while the ambiance and location tags turn
    // white.
    if (ThemeUtils.isNightModeEnabled()) {
      tvMenuDetailTitle.setTextColor(ContextCompat.getColor(this,R.color.night_gold_text));
      tvMenuDetailDescription.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
      tvMenuDetailOperatingHours.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
      tvMenuDetailAmbiance.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
      tvMenuDetailLocation.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
      llMainLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.night_light_black));
      btnMenuDetails.setTextColor(ContextCompat.getColor(this,R.color.night_light_black));
      flLayout1.setBackgroundColor(ContextCompat.getColor(this,R.color.night_light_black));
      flLayout2.setBackgroundColor(ContextCompat.getColor(this,R.color.night_light_black));
      llLayout1.setBackgroundColor(ContextCompat.getColor(this,R.color.night_light_black));
      tvMenuDetailOperatingHoursTag.setTextColor(ContextCompat.getColor(this,R.color.night_gold_text));
      tvMenuDetailAmbianceTag.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
      tvMenuDetailLocationTag.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.menu_details_layout);
    // Binding must come before the helper calls below, because each of them dereferences @BindView
    // fields that are null until this runs.
    ButterKnife.bind(this);
    showBuildVersion();
    applyFonts();
    setupToolbar();
    init();
  }


  @OnClick()
  void clickDetails() {

  }
}
