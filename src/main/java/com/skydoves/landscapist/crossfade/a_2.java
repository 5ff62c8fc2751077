/*
 * Restarts one of four composable calls from arguments it captured. Each constructor records the
 * values plus a classId. invoke switches on classId, casts the generic fields back to their types
 * and passes them with the current Composer. Branch 0 calls CrossfadeWithEffectKt.a, 1
 * CustomAppBarWithAction, 2 CustomAppBar, and any other value UpdateEmailAddressContent. The int
 * fields mean different things per branch: in branch 0 firstInt is an ordinary argument and
 * secondInt the changed mask, while elsewhere firstInt is the changed mask and secondInt the
 * defaults mask. In every branch the changed mask has bit 0 set and goes through
 * updateChangedFlags before the call.
 */
package com.skydoves.landscapist.crossfade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.skydoves.landscapist.ImageLoadState;
import com.cydera.rwmanila.ui.components.CustomAppBarKt;
import com.cydera.rwmanila.ui.screens.updateemailaddress.UpdateEmailAddressScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for several composables; {@code classId} selects which one is re-invoked.
 */
public final class a_2 implements Function2 {
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final Function thirdArg;
    public final Object fourthArg;
    public final boolean flag;
    public final int firstInt;
    public final int secondInt;

    /**
     * Serves the app-bar branches, so classId must be 1 or 2. A 0 or any other value routes to a
     * branch that casts firstArg to ImageLoadState or Function0, which throws ClassCastException.
     * The extra argument must be a Function0 for 1 or a ComposableLambdaImpl for 2.
     */
    public a_2(Modifier.Companion companion, String text, Function0 function, Function extra, boolean flag,
            int changed, int defaults, int classId) {
        this.classId = classId;
        firstArg = companion;
        secondArg = text;
        thirdArg = function;
        fourthArg = extra;
        this.flag = flag;
        firstInt = changed;
        secondInt = defaults;
    }

    /**
     * Fixes classId at 0. Here value lands in firstInt and changed in secondInt, the reverse of
     * the other constructors.
     */
    public a_2(ImageLoadState state, Modifier modifier, int value, boolean flag, Function1 function,
            ComposableLambdaImpl content, int changed) {
        classId = 0;
        this.firstArg = state;
        this.secondArg = modifier;
        this.firstInt = value;
        this.flag = flag;
        this.thirdArg = function;
        this.fourthArg = content;
        this.secondInt = changed;
    }

    /**
     * Stores second in thirdArg and third in secondArg. The default branch passes firstArg,
     * thirdArg, secondArg in that order, which restores the order first, second, third.
     */
    public a_2(Function0 first, Function1 second, Function0 third, boolean flag, String text, int changed,
            int defaults) {
        classId = 3;
        this.firstArg = first;
        this.thirdArg = second;
        this.secondArg = third;
        this.flag = flag;
        this.fourthArg = text;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Example: a captured mask of 6 becomes 6 | 1 = 7 before updateChangedFlags
                    // adjusts it. The Integer passed as o1 is only cast, and its value is ignored.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourthArg;
                    CrossfadeWithEffectKt.a((ImageLoadState) firstArg, (Modifier) secondArg, this.firstInt, this.flag,
                            (Function1) thirdArg, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Here firstInt, not secondInt, is the changed mask; secondInt travels
                    // unchanged as the last argument.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    boolean flag = this.flag;
                    int defaults = this.secondInt;
                    CustomAppBarKt.CustomAppBarWithAction((Modifier.Companion) firstArg, (String) secondArg,
                            (Function0) thirdArg, (Function0) this.fourthArg, flag, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    boolean flag = this.flag;
                    int defaults = this.secondInt;
                    CustomAppBarKt.CustomAppBar((Modifier.Companion) firstArg, (String) secondArg,
                            (Function0) thirdArg, (ComposableLambdaImpl) this.fourthArg, flag, composer, updatedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    // The text was stored in fourthArg by the third constructor, so this branch
                    // depends on that constructor having built the instance.
                    String text = (String) this.fourthArg;
                    int defaults = this.secondInt;
                    UpdateEmailAddressScreenKt.UpdateEmailAddressContent((Function0) firstArg, (Function1) thirdArg,
                            (Function0) secondArg, this.flag, text, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
