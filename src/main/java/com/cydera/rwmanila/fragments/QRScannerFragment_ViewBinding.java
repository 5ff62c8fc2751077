/*
 * Binds the code field and redeem button of QRScannerFragment and wires the button's clicks to
 * onRedeem. The @OnClick on that method names no id, so this class is where the button is tied to
 * it. unbind clears the fields and the listener once and throws if it is called again.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QRScannerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private QRScannerFragment target;

  /**
   * Kept so unbind can detach the listener that calls onRedeem.
   */
  private View btnRedeemView;

  public QRScannerFragment_ViewBinding(final QRScannerFragment target, View view) {
    super(target, view);
    this.target = target;

    target.etRedemptionCode = Utils.findRequiredViewAsType(view, R.id.etRedemptionCode, "field 'etRedemptionCode'", EditText.class);
    View view1 = Utils.findRequiredView(view, R.id.btnRedeem, "field 'btnRedeem' and method 'onRedeem'");
    target.btnRedeem = Utils.castView(view1, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
    btnRedeemView = view1;
    // Debounced, so a quick double tap on the button runs onRedeem once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRedeem();
      }
    });
  }

  @Override
  public void unbind() {
    QRScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRedemptionCode = null;
    target.btnRedeem = null;

    // Removing the listener drops its reference to the fragment.
    btnRedeemView.setOnClickListener(null);
    btnRedeemView = null;

    super.unbind();
  }
}
