/*
 * Restart callback for MyAccountScaffold. It holds five action callbacks, three booleans and the
 * first call's change and default masks, and on invocation it calls the scaffold again with all of
 * them. The only value it alters is the change mask, where it sets bit 0 so the replay is not
 * skipped. The defaults mask passes through unchanged, so omitted parameters keep their defaults.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyAccountScreenLambda implements Function2 {
    public final Function0 onNavigateBack;
    public final Function0 onEditProfile;
    public final Function0 onChangePassword;
    public final Function0 onLogout;
    public final Function0 onDeleteAccount;
    /**
     * The three booleans are passed by position as the scaffold's sixth to eighth arguments.
     * Swapping them in the constructor silently changes which flag is which.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces recomposition. The Integer second argument is unboxed above and not
        // otherwise used.
        MyAccountScreenKt.MyAccountScaffold(this.onNavigateBack, this.onEditProfile, this.onChangePassword, this.onLogout, this.onDeleteAccount, this.firstFlag, this.secondFlag, this.thirdFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public MyAccountScreenLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.onNavigateBack = function0;
        this.onEditProfile = function02;
        this.onChangePassword = function03;
        this.onLogout = function04;
        this.onDeleteAccount = function05;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.changed = i;
        this.defaults = i2;
    }
}
