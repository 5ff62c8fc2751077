/*
 * Binds the feedback form's views to MailBoxFragment's fields by id on construction, with each
 * lookup failing if the view is missing or of the wrong type, and routes clicks on flSendFeedback
 * to onSendFeedbackClicked. unbind undoes this: it nulls every bound field, detaches the click
 * listener and then lets the superclass clear its own bindings. A second unbind throws.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MailBoxFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MailBoxFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View sendFeedbackView;

  public MailBoxFragment_ViewBinding(final MailBoxFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.etEmployeeNumber, "field 'etEmployeeNumber'", EditText.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", TextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.flSendFeedback, "field 'flSendFeedback' and method 'onSendFeedbackClicked'");
    target.flSendFeedback = Utils.castView(view, R.id.flSendFeedback, "field 'flSendFeedback'", FrameLayout.class);
    sendFeedbackView = view;
    // DebouncingOnClickListener ignores further clicks until the one it is handling has finished,
    // which limits the duplicate submits that rapid taps could cause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendFeedbackClicked();
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
    target.tvLabelEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvLabelEmailAddress, "field 'tvLabelEmailAddress'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvLabelSubject = Utils.findRequiredViewAsType(source, R.id.tvLabelSubject, "field 'tvLabelSubject'", TextView.class);
    target.tvLabelMessage = Utils.findRequiredViewAsType(source, R.id.tvLabelMessage, "field 'tvLabelMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MailBoxFragment target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etEmployeeNumber = null;
    target.etEmailAddress = null;
    target.etMobileNumber = null;
    target.etSubject = null;
    target.etMessage = null;
    target.tvSendMessage = null;
    target.flSendFeedback = null;
    target.tvUserId = null;
    target.flMainLayout = null;
    target.tvLabelName = null;
    target.tvLabelEmailAddress = null;
    target.tvMobileNumber = null;
    target.tvLabelSubject = null;
    target.tvLabelMessage = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;

    super.unbind();
  }
}
