package com.cydera.rwmanila.ui.screens.qrclockin;

import kotlin.jvm.functions.Function0;

/**
 * Returns the ratio of the count to the total as a float.
 */
public final class ClockInRatio implements Function0 {
    public final int count;
    public final float total;

    public ClockInRatio(int i, float f) {
        this.count = i;
        this.total = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // count is widened to float first: 3 and 4f give 0.75. A total of 0 gives Infinity, or NaN
        // when count is also 0.
        return Float.valueOf(this.count / this.total);
    }
}
