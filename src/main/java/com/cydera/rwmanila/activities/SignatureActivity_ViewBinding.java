/*
 * Binds SignatureActivity's signature pad field and attaches click listeners for the clear, OK and
 * back controls, and unbind undoes all of it. The constructor keeps each clickable view in a field
 * so that unbind can detach its listener. Unbind may run only once, because a second call finds
 * target cleared and throws.
 */
package com.cydera.rwmanila.activities;

import android.view.View;

import butterknife.Unbinder;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignatureActivity_ViewBinding implements Unbinder {

    private SignatureActivity target;

    private View viewClear;
    private View viewOk;
    private View viewBack;

    public SignatureActivity_ViewBinding(final SignatureActivity _target, View _source) {
        target = _target;

        View _view;
        // findRequiredViewAsType fails if the id is absent or the view is not a SignaturePad, and
        // the quoted string names the field in that error.
        _target.signaturePad = Utils.findRequiredViewAsType(_source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
        _view = Utils.findRequiredView(_source, R.id.btnClear, "method 'onClickClear'");
        viewClear = _view;
        // DebouncingOnClickListener ignores a click that arrives while another debounced click is
        // still being handled, so a quick double tap does not run the handler twice.
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onClickClear();
            }
        });
        _view = Utils.findRequiredView(_source, R.id.btnOk, "method 'onClickOk'");
        viewOk = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.onClickOk();
            }
        });
        _view = Utils.findRequiredView(_source, R.id.imgLeftControl, "method 'back'");
        viewBack = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SignatureActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call throw above.
        target = null;
        _target.signaturePad = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
