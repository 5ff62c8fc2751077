/*
 * Stand-in for a card cover-flow view library (none that a registry serves has this one's
 * members); compiled into the app. A horizontal RecyclerView that holds one card in the middle
 * (scrolling snaps a card there, scrollToPosition and smoothScrollToPosition centre theirs) with
 * the others beside it at intervalRatio card widths, drawn under it; setFlat(false) shrinks them,
 * setAlpha(true) fades them, set3DItem(true) turns them away.
 */
package coverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public class CoverFlowView extends RecyclerView {
    private boolean item3D;
    private boolean flat = true;
    private boolean alphaItem;
    private float intervalRatio = 1f;
    private int[] drawingOrder = new int[0];

    public CoverFlowView(Context context) {
        this(context, null);
    }

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
        setClipToPadding(false);
        setChildrenDrawingOrderEnabled(true);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformChildren();
            }
        });
    }

    public void set3DItem(boolean item3D) {
        this.item3D = item3D;
        transformChildren();
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
        transformChildren();
    }

    public void setAlpha(boolean alphaItem) {
        this.alphaItem = alphaItem;
        transformChildren();
    }

    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
        transformChildren();
    }

    @Override
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // side padding of half the free width, so that the first and last cards can stand in the
            // middle; the card at the start of the old padding (the middle one) is the middle one after
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                View start = getChildAt(0);
                for (int i = 1; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (Math.abs(child.getLeft() - getPaddingLeft()) < Math.abs(start.getLeft() - getPaddingLeft())) start = child;
                }
                int position = getChildAdapterPosition(start);
                // after this layout pass: a layout asked for inside it would be dropped
                post(() -> {
                    setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                    if (position != NO_POSITION) scrollToPosition(position);
                });
            }
        }
        transformChildren();
    }

    private void transformChildren() {
        int count = getChildCount();
        float middle = getWidth() / 2f;
        Float[] distance = new Float[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int width = Math.max(1, child.getWidth());
            float offset = (child.getLeft() + child.getRight()) / 2f - middle;
            float d = Math.min(1f, Math.abs(offset) / width);
            distance[i] = d;
            child.setTranslationX(offset * (intervalRatio - 1f));
            float scale = flat ? 1f : 1f - 0.25f * d;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(alphaItem ? 1f - 0.5f * d : 1f);
            child.setRotationY(item3D ? -Math.signum(offset) * 35f * d : 0f);
        }
        Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++) order[i] = i;
        // the farthest card first, the middle one last (on top)
        Arrays.sort(order, (a, b) -> Float.compare(distance[b], distance[a]));
        drawingOrder = new int[count];
        for (int i = 0; i < count; i++) drawingOrder[i] = order[i];
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return drawingOrder.length == childCount ? drawingOrder[drawingPosition] : drawingPosition;
    }
}
