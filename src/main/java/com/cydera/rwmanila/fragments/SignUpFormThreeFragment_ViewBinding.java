/*
 * Wires SignUpFormThreeFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the matching fragment field and routes clicks on five views to the fragment's
 * handler methods. unbind undoes this in order: it clears the fields, removes the five listeners
 * and then releases the base binding. The fragment's stored Unbinder calls unbind from
 * onDestroyView, and the binding can be unbound only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpFormThreeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private SignUpFormThreeFragment target;

  /**
   * The five views that get click listeners are kept so unbind can detach them.
   */
  private View sourceOfFundsView;
  private View natureOfWorkView;
  private View politicallyView;
  private View backView;
  private View nextView;

  public SignUpFormThreeFragment_ViewBinding(final SignUpFormThreeFragment target, View source) {
    // The base binding runs first, so BaseFragment's own bindings are in place before this
    // fragment's.
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted text names
    // the field in the error raised when it does not.
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", FrameLayout.class);
    target.flTopCustomBlock = Utils.findRequiredViewAsType(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    target.tvSOFandNOB = Utils.findRequiredViewAsType(source, R.id.tvSOFandNOB, "field 'tvSOFandNOB'", TextView.class);
    target.tvLabelSourceOfFunds = Utils.findRequiredViewAsType(source, R.id.tvLabelSourceOfFunds, "field 'tvLabelSourceOfFunds'", TextView.class);
    View view;
    // Views that also carry a handler are found once, cast to the field type, kept for unbind and
    // given a DebouncingOnClickListener, which drops repeat clicks that arrive before it
    // re-enables.
    view = Utils.findRequiredView(source, R.id.tvSourceOfFunds, "field 'tvSourceOfFunds' and method 'onSourceOfFunds'");
    target.tvSourceOfFunds = Utils.castView(view, R.id.tvSourceOfFunds, "field 'tvSourceOfFunds'", TextView.class);
    sourceOfFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSourceOfFunds();
      }
    });
    target.tvLabelSOFOthers = Utils.findRequiredViewAsType(source, R.id.tvLabelSOFOthers, "field 'tvLabelSOFOthers'", TextView.class);
    target.etSOFOther = Utils.findRequiredViewAsType(source, R.id.etSOFOther, "field 'etSOFOther'", EditText.class);
    target.tvLabelNatureOfBusiness = Utils.findRequiredViewAsType(source, R.id.tvLabelNatureOfBusiness, "field 'tvLabelNatureOfBusiness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNatureOfBusiness, "field 'tvNatureOfBusiness' and method 'onNatureOfBusiness'");
    target.tvNatureOfBusiness = Utils.castView(view, R.id.tvNatureOfBusiness, "field 'tvNatureOfBusiness'", TextView.class);
    natureOfWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNatureOfBusiness();
      }
    });
    target.tvLabelNOBOthers = Utils.findRequiredViewAsType(source, R.id.tvLabelNOBOthers, "field 'tvLabelNOBOthers'", TextView.class);
    target.etNOBOther = Utils.findRequiredViewAsType(source, R.id.etNOBOther, "field 'etNOBOther'", EditText.class);
    target.cbPolitically = Utils.findRequiredViewAsType(source, R.id.cbPolitically, "field 'cbPolitically'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvPolitically, "field 'tvPolitically' and method 'onClickPolitically'");
    target.tvPolitically = Utils.castView(view, R.id.tvPolitically, "field 'tvPolitically'", TextView.class);
    politicallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPolitically();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFormThreeFragment target = this.target;
    // A second call throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view without holding the old widgets.
    target.MainLayout = null;
    target.flTopCustomBlock = null;
    target.flBottomCustomBlock = null;
    target.tvSOFandNOB = null;
    target.tvLabelSourceOfFunds = null;
    target.tvSourceOfFunds = null;
    target.tvLabelSOFOthers = null;
    target.etSOFOther = null;
    target.tvLabelNatureOfBusiness = null;
    target.tvNatureOfBusiness = null;
    target.tvLabelNOBOthers = null;
    target.etNOBOther = null;
    target.cbPolitically = null;
    target.tvPolitically = null;
    target.btnBack = null;
    target.btnNext = null;

    // Listeners are removed as well, since each anonymous listener captures target and would keep
    // the fragment reachable from the views.
    sourceOfFundsView.setOnClickListener(null);
    sourceOfFundsView = null;
    natureOfWorkView.setOnClickListener(null);
    natureOfWorkView = null;
    politicallyView.setOnClickListener(null);
    politicallyView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
