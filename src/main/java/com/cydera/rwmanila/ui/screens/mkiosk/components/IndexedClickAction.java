/*
 * A zero-argument callback that either hands one list element to a click handler or makes a call
 * on an enum descriptor, depending on variant. The four-argument constructor takes the variant
 * from its caller, which must be 0 or 1, because only those cases read item as a List and
 * onIndexedItemClick as a Function1. The three-argument constructor fixes variant 2, which stores
 * a string and a descriptor in the same two fields.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.EnumDescriptor;

public final class IndexedClickAction implements Function0 {
    public final int index;
    public final Object item;
    public final Object onIndexedItemClick;
    // selects which action this lambda performs
    public final int variant;

    public IndexedClickAction(Function1 function1, List list, int i, int i2) {
        this.variant = i2;
        this.onIndexedItemClick = function1;
        this.item = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The element is looked up when the callback runs, not when it is built, so a
                // later change to the list shows here. An index outside the list makes List.get
                // throw IndexOutOfBoundsException.
                Object item = ((List) this.item).get(this.index);
                ((Function1) this.onIndexedItemClick).invoke(item);
                return Unit.INSTANCE;
            case 1:
                Object item2 = ((List) this.item).get(this.index);
                ((Function1) this.onIndexedItemClick).invoke(item2);
                return Unit.INSTANCE;
            default:
                EnumDescriptor enumDescriptor = (EnumDescriptor) this.item;
                // In this case onIndexedItemClick holds the string and item holds the descriptor.
                // The call's result is returned unchanged instead of Unit.
                return EnumDescriptor.e(this.index, (String) this.onIndexedItemClick, enumDescriptor);
        }
    }

    public IndexedClickAction(int i, String str, EnumDescriptor enumDescriptor) {
        this.variant = 2;
        this.index = i;
        this.onIndexedItemClick = str;
        this.item = enumDescriptor;
    }
}
