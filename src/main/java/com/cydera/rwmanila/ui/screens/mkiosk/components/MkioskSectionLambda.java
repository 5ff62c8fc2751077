/*
 * Restart callback that replays one of three composables, chosen by variant. Variant 0 replays
 * showCardInfo with four strings and a modifier companion. Variant 1 replays
 * UpdateMobileNumberOTPDialog with three callbacks, a string and its view model. Any other variant
 * replays ImageComponentExtensionsKt.c with an image plugin component, a modifier, an untyped
 * value, image options and a bitmap. The five Object fields are reused across variants, so what
 * each one holds depends on variant.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImageComponentExtensionsKt;
import com.skydoves.landscapist.components.ImagePluginComponent;
import com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPDialogKt;
import com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MkioskSectionLambda implements Function2 {
    // selects which composable this lambda restarts
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Used for variant 0 and the default branch. The int i is dropped, and the objects passed must
     * match the casts that invoke applies for the chosen variant.
     */
    public MkioskSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * The string is stored in first even though it is the fourth parameter, and the three
     * callbacks shift into second to fourth. Case 1 of invoke undoes this by passing first in the
     * dialog's string position. The trailing int is not stored.
     */
    public MkioskSectionLambda(Function0 function0, Function0 function02, Function0 function03, String str, UpdateMobileNumberOTPViewModel viewModel, int i) {
        this.variant = 1;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.first = str;
        this.fifth = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The fifth slot is cast to Modifier.Companion rather than Modifier, so this
                // branch accepts only the companion object.
                CardInfoKt.showCardInfo((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Modifier.Companion) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // 391 is a fixed change mask, not one derived from the original call. Because it
                // is odd, bit 0 is set and the replay is forced to recompose.
                UpdateMobileNumberOTPDialogKt.UpdateMobileNumberOTPDialog((Function0) this.second, (Function0) this.third, (Function0) this.fourth, (String) this.first, (UpdateMobileNumberOTPViewModel) this.fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImagePluginComponent imagePluginComponent = (ImagePluginComponent) this.first;
                Modifier modifier = (Modifier) this.second;
                // The third field is passed without a cast, so any object is accepted in that
                // position.
                ImageComponentExtensionsKt.c(imagePluginComponent, modifier, this.third, (ImageOptions) this.fourth, (AndroidImageBitmap) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
