/*
 * Handles confirmation of a dialog. It hides the dialog through dialogVisible and, when memberCode
 * holds text that StringsKt.y does not flag, hands that text with targetState to
 * MainNavigationKt.submitMemberCode and then clears the view model's pending value.
 */
package com.cydera.rwmanila.ui.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.cydera.rwmanila.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SearchSubmitAction implements Function0 {
    public final int caseIndex;
    public final MutableState dialogVisible;
    public final MainViewModel mainViewModel;
    public final MutableState memberCode;
    public final MutableState targetState;

    public SearchSubmitAction(MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.caseIndex = i;
        this.dialogVisible = mutableState;
        this.mainViewModel = mainViewModel;
        this.memberCode = mutableState2;
        this.targetState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 also records in the user session that the dialog was shown; the default
                // case skips that and otherwise behaves the same.
                this.dialogVisible.setValue(Boolean.FALSE);
                MainViewModel mainViewModel = this.mainViewModel;
                mainViewModel.userSession.setDialogShown(true);
                State mutableState = this.memberCode;
                if (!StringsKt.y((String) mutableState.getValue())) {
                    // The code is read from memberCode before setPendingValue("") runs. When
                    // StringsKt.y flags the code, nothing is submitted and the pending value stays
                    // as it was.
                    MainNavigationKt.submitMemberCode(this.targetState, this.mainViewModel, (String) mutableState.getValue());
                    mainViewModel.setPendingValue("");
                }
                return Unit.INSTANCE;
            default:
                this.dialogVisible.setValue(Boolean.FALSE);
                State mutableState2 = this.memberCode;
                if (!StringsKt.y((String) mutableState2.getValue())) {
                    MainNavigationKt.submitMemberCode(this.targetState, this.mainViewModel, (String) mutableState2.getValue());
                    this.mainViewModel.setPendingValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
