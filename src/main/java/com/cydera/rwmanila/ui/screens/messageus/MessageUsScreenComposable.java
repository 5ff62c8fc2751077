/*
 * Packs every input of MessageUsContent into one Function2 so Compose can run the content again
 * with a new Composer. The inputs are a boolean, six text values each paired with its change
 * handler, two no-argument actions and two changed-flag words. Each invoke reads the stored
 * values, updates both flag words and passes everything on in the same order it was captured,
 * returning Unit.
 */
package com.cydera.rwmanila.ui.screens.messageus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageUsScreenComposable implements Function2 {
    public final boolean flag;
    public final String firstText;
    public final Function1 onFirstTextChange;
    public final String secondText;
    public final Function1 onSecondTextChange;
    public final String thirdText;
    public final Function1 onThirdTextChange;
    public final String fourthText;
    public final Function1 onFourthTextChange;
    public final String fifthText;
    public final Function1 onFifthTextChange;
    public final String sixthText;
    public final Function1 onSixthTextChange;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * The two changed words are flag words captured from the original call, and invoke sends both
     * to MessageUsContent after updating them.
     */
    public final int changed;
    public final int changed1;

    /**
     * Arguments are stored without checks, so null texts or handlers reach MessageUsContent
     * unchanged.
     */
    public MessageUsScreenComposable(boolean flag, String firstText, Function1 onFirstTextChange, String secondText, Function1 onSecondTextChange, String thirdText, Function1 onThirdTextChange, String fourthText, Function1 onFourthTextChange,
            String fifthText, Function1 onFifthTextChange, String sixthText, Function1 onSixthTextChange, Function0 firstAction, Function0 secondAction, int changed, int changed1) {
        this.flag = flag;
        this.firstText = firstText;
        this.onFirstTextChange = onFirstTextChange;
        this.secondText = secondText;
        this.onSecondTextChange = onSecondTextChange;
        this.thirdText = thirdText;
        this.onThirdTextChange = onThirdTextChange;
        this.fourthText = fourthText;
        this.onFourthTextChange = onFourthTextChange;
        this.fifthText = fifthText;
        this.onFifthTextChange = onFifthTextChange;
        this.sixthText = sixthText;
        this.onSixthTextChange = onSixthTextChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first word gets bit 0 ORed in, which forces the content to recompose. For
        // example, changed 4 becomes 5 before updateChangedFlags, and an odd value such as 5 stays
        // 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second word is updated as captured, with no force bit added.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        // Each text stays next to its handler, so moving one argument would wire a field to the
        // wrong handler.
        MessageUsScreenKt.MessageUsContent(this.flag, firstText, this.onFirstTextChange, secondText, onSecondTextChange, thirdText, onThirdTextChange, fourthText, onFourthTextChange, fifthText, onFifthTextChange, sixthText, onSixthTextChange, firstAction, secondAction, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
