/*
 * Wires UpdateEmailAddressActivity's views by id, attaches click listeners for the change-email
 * button and the back control, and unbind reverses it. The change button is both a field and a
 * click target. It is found once as a plain View, cast to Button for the field, and also kept as a
 * View so its listener can be removed. Each lookup fails with the quoted field or method name when
 * its id is missing or its view has the wrong type.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateEmailAddressActivity_ViewBinding implements Unbinder {

    private UpdateEmailAddressActivity target;

    private View viewChangeEmailAddress;
    private View viewBack;

    public UpdateEmailAddressActivity_ViewBinding(final UpdateEmailAddressActivity _target, View _source) {
        target = _target;

        View _view;
        _target.tvEmailAddress = Utils.findRequiredViewAsType(_source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
        _target.etEmailAddress = Utils.findRequiredViewAsType(_source, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
        _view = Utils.findRequiredView(_source, R.id.bChangeEmailAddress, "field 'bChangeEmailAddress' and method 'changeEmailAddress'");
        // castView checks that the found view is a Button; the same object is kept below as a
        // View.
        _target.bChangeEmailAddress = Utils.castView(_view, R.id.bChangeEmailAddress, "field 'bChangeEmailAddress'", Button.class);
        viewChangeEmailAddress = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                _target.changeEmailAddress();
            }
        });
        _target.llMainLayout = Utils.findRequiredViewAsType(_source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
        _target.tvBuild = Utils.findRequiredViewAsType(_source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
        _target.tvUpdateTitle = Utils.findRequiredViewAsType(_source, R.id.tvUpdateTitle, "field 'tvUpdateTitle'", TextView.class);
        _target.tvPleaseTypeNA = Utils.findRequiredViewAsType(_source, R.id.tvPleaseTypeNA, "field 'tvPleaseTypeNA'", TextView.class);
        // mrlBack has no field on the activity; it is kept here only so unbind can remove its
        // listener.
        _view = Utils.findRequiredView(_source, R.id.mrlBack, "method 'back'");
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
        UpdateEmailAddressActivity _target = target;
        // A second call throws, because the first one clears target.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        _target.tvEmailAddress = null;
        _target.etEmailAddress = null;
        _target.bChangeEmailAddress = null;
        _target.llMainLayout = null;
        _target.tvBuild = null;
        _target.tvUpdateTitle = null;
        _target.tvPleaseTypeNA = null;
        // Detaching each listener drops that anonymous class's reference to the activity.
        viewChangeEmailAddress.setOnClickListener(null);
        viewChangeEmailAddress = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
