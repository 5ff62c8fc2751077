/*
 * Checks the email text held in a Compose state when it is invoked as a no-argument callback. It
 * first hides the software keyboard if one was supplied. It then either sets the validity state to
 * true, or shows a toast with the invalid-email string resource when the text is blank or fails
 * the platform email pattern.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ValidateEmailAction implements Function0<Unit> {
    public final SoftwareKeyboardController keyboardController;
    public final Context context;
    public final MutableState emailState;
    public final MutableState emailValid;

    public ValidateEmailAction(SoftwareKeyboardController softwareKeyboardController, Context context, MutableState emailState, MutableState emailValid) {
        this.keyboardController = softwareKeyboardController;
        this.context = context;
        this.emailState = emailState;
        this.emailValid = emailValid;
    }

    @Override
    public final Unit invoke() {
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        // The keyboard controller may be null; in that case hiding is skipped and validation still
        // runs.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        // Text that is empty or contains only whitespace shows the toast without reaching the
        // pattern match. Neither failure path writes emailValid, so it keeps whatever value it
        // held before.
        if (StringsKt.isBlank((String) this.emailState.getValue())) {
            Context context = this.context;
            ToastUtils.showToast(context, context.getString(R.string.message_invalid_email));
        } else if (Patterns.EMAIL_ADDRESS.matcher((String) this.emailState.getValue()).matches()) {
            this.emailValid.setValue(Boolean.TRUE);
        } else {
            Context context = this.context;
            ToastUtils.showToast(context, context.getString(R.string.message_invalid_email));
        }
        return Unit.INSTANCE;
    }
}
