/*
 * Binds MessageUsFragment's view fields to views in its inflated layout and routes clicks on
 * flSendFeedback to onSendFeedbackClicked, following ButterKnife's binding pattern. The
 * constructor runs the superclass binding first, then looks up each view. unbind works in the
 * reverse order: it clears the fragment's fields and the click listener before the superclass
 * unbinds. One instance serves one view lifetime, and unbind may be called only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageUsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second call is detected.
   */
  private MessageUsFragment target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View sendFeedbackView;

  public MessageUsFragment_ViewBinding(final MessageUsFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch surfaces at bind time rather than as a later null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.etEmployeeNumber, "field 'etEmployeeNumber'", EditText.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvLabelEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvLabelEmailAddress, "field 'tvLabelEmailAddress'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvLabelSubject = Utils.findRequiredViewAsType(source, R.id.tvLabelSubject, "field 'tvLabelSubject'", TextView.class);
    target.tvLabelMessage = Utils.findRequiredViewAsType(source, R.id.tvLabelMessage, "field 'tvLabelMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.flSendFeedback, "method 'onSendFeedbackClicked'");
    sendFeedbackView = view;
    // DebouncingOnClickListener ignores clicks that follow another in quick succession, so a
    // double tap reaches onSendFeedbackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendFeedbackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageUsFragment target = this.target;
    // Checked before anything is cleared, so a repeated call fails at once instead of working on a
    // fragment already released.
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

    // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the fragment, from the
    // view.
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;

    // The superclass unbinds last, after this class's own references are gone.
    super.unbind();
  }
}
