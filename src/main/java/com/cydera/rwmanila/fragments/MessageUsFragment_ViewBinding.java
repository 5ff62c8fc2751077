package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Sets the fragment's view fields from the inflated layout. It also routes clicks on
 * flSendFeedback to onSendFeedbackClicked; unbind reverses both.
 */
public class MessageUsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessageUsFragment target;

  private View sendFeedbackView;

  /**
   * super binds the base fragment's views first, then this class fills in its own fields.
   */
  public MessageUsFragment_ViewBinding(final MessageUsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.etName = ViewFinder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmployeeNumber = ViewFinder.findRequiredViewAsType(source, R.id.etEmployeeNumber, "field 'etEmployeeNumber'", EditText.class);
    target.etEmailAddress = ViewFinder.findRequiredViewAsType(source, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
    target.etMobileNumber = ViewFinder.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etSubject = ViewFinder.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etMessage = ViewFinder.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvSendMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", TextView.class);
    target.flMainLayout = ViewFinder.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvLabelName = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
    target.tvUserId = ViewFinder.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvLabelEmailAddress = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelEmailAddress, "field 'tvLabelEmailAddress'", TextView.class);
    target.tvMobileNumber = ViewFinder.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvLabelSubject = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelSubject, "field 'tvLabelSubject'", TextView.class);
    target.tvLabelMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelMessage, "field 'tvLabelMessage'", TextView.class);
    // The clicked view is kept in a field only so unbind can detach its listener.
    View view = ViewFinder.findRequiredView(source, R.id.flSendFeedback, "method 'onSendFeedbackClicked'");
    sendFeedbackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendFeedbackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageUsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etEmployeeNumber = null;
    target.etEmailAddress = null;
    target.etMobileNumber = null;
    target.etSubject = null;
    target.etMessage = null;
    target.tvSendMessage = null;
    target.flMainLayout = null;
    target.tvLabelName = null;
    target.tvUserId = null;
    target.tvLabelEmailAddress = null;
    target.tvMobileNumber = null;
    target.tvLabelSubject = null;
    target.tvLabelMessage = null;

    // Removing the listener drops the anonymous ClickListener, which holds the fragment, from the
    // view.
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
