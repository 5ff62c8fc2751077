package com.skydoves.landscapist.crossfade;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Reads the {@code o} value of a fade-in ({@code classId} 0) or fade-out effect node.
 */
public final class b_2 implements Function0 {
    public final int classId;
    public final Modifier.Node node;

    public b_2(Modifier.Node node, int classId) {
        this.classId = classId;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Classid 0 expects a FadeInEffectNode, and any other value expects a FadeOutEffectNode. A
        // node of the other type throws ClassCastException.
        switch (classId) {
            case 0:
                return ((FadeInEffectNode) this.node).o;
            default:
                return ((FadeOutEffectNode) this.node).o;
        }
    }
}
