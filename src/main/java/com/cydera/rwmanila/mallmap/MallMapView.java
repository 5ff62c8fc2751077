/*
 * Draws a walking route over a zoomable map image, with a marker at the first and last waypoint,
 * and reports taps on those markers. Waypoints given to setPath are in source-image coordinates.
 * Each onDraw converts them to view coordinates, rebuilds the route path and measures its length.
 * startAnimation runs an ObjectAnimator that calls setPhase, which makes a dash grow along the
 * route. The animation state chooses between that dash and a solid guide line. Any touch cancels
 * the animation, and a tap that stays within the touch slop is checked against marker bounds saved
 * by the last draw.
 */
package com.cydera.rwmanila.mallmap;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cydera.rwmanila.R;

import java.util.List;

public class MallMapView extends SubsamplingScaleImageView {


    /**
     * Gets START when the tap lands on the start marker and END when it lands on the end marker.
     * The start marker is checked first, so it wins if the two overlap.
     */
    public interface OnConnectorClickListener {
        int START = 100;
        int END = 200;
        void onConnectorClick(int pos);
    }

    public interface OnReadyToAnimateListener {
        void onReadyToAnimate();
    }

    // Animation states
    private static final int STARTED = 1;
    /**
     * These values are stored in animationState. The field starts at -1, which is NOT_STARTED.
     */
    private static final int NOT_STARTED = -1;
    private static final int FINISHED = 2;
    private static final int CANCELED = 3;

    // touch detection
    private int touchSlop;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to tell a tap from a drag.
     */
    private float downX, downY;

    private Paint guidePaint, dashPaint, bitmapPaint;
    private Bitmap locatorBitmap, connectorBitmap, storeBitmap;
    private int strokeWidth;
    private ObjectAnimator animator;
    private Path path;
    private int animationState = -1;
    /**
     * Length of the route in view pixels, measured in onDraw. setPhase reads it, so it is 0 until
     * the first ready draw.
     */
    private float pathLength;
    /**
     * readyNotified makes onReadyToAnimate fire once per ready cycle. resetReadyState clears it.
     */
    private boolean guideDrawn, readyNotified;

    /**
     * Screen rectangles of the markers from the most recent draw. Until drawMarkers runs they are
     * empty, and RectF.contains is false for an empty rectangle, so taps hit nothing.
     */
    private RectF locatorBounds, endMarkerBounds;

    /**
     * Waypoints in source-image pixel coordinates. The first one is the start and the last one is
     * the destination.
     */
    List<MapWaypoint> points;

    Context context;

    private OnConnectorClickListener connectorClickListener;
    private OnReadyToAnimateListener readyToAnimateListener;

    public MallMapView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        init();
    }

    /**
     * Joins consecutive waypoints with straight segments after mapping each one through
     * sourceToViewCoord, so the path follows the current zoom and pan. With null or fewer than two
     * points the loop does not run and an empty path is returned.
     */
    private Path buildPath() {
        Path mpath = new Path();
        if (points != null) {
            mpath = new Path();

            for(int i = 0; i < points.size() - 1; i++) {
                PointF v1 = new PointF(points.get(i).getX(), points.get(i).getY());
                PointF v2 = new PointF(points.get(i + 1).getX(), points.get(i + 1).getY());

                PointF p1 = sourceToViewCoord(v1);
                PointF p2 = sourceToViewCoord(v2);

                if (i == 0) {
                    mpath.moveTo(p1.x,p1.y);
                    mpath.lineTo(p2.x, p2.y);
                }
                else
                    mpath.lineTo(p2.x,p2.y);
            }
        }

        return mpath;
    }

    /**
     * With intervals {length, length}, the offset ratio*length shifts the pattern so that only the
     * first (1 - ratio) of the route falls in the dash. For example, length 500 and ratio 0.4 give
     * offset 200: the first 300 px are drawn and the rest is gap. Ratio 1 shows nothing and ratio
     * 0 shows the whole route. Negative offsets are clamped to 0.
     */
    private static PathEffect createDashEffect(float length, float ratio) {
        float effect = ratio * length;
        return new DashPathEffect(new float[] {length, length}, Math.max(effect, 0));
    }

    /**
     * Runs only when there are at least two points. It also records each marker's drawn rectangle
     * for hit-testing in handleTap.
     */
    private void drawMarkers(Canvas canvas) {
        if (points != null && points.size() > 1) {

            PointF v1 = new PointF(points.get(0).getX(), points.get(0).getY());
            // add locator
            PointF p1 = sourceToViewCoord(v1);
            // The locator image is centred on the first waypoint.
            final float left1 = p1.x - locatorBitmap.getWidth() / 2;
            final float top1 = p1.y - locatorBitmap.getHeight() / 2;

            canvas.drawBitmap(locatorBitmap, left1, top1, bitmapPaint);
            locatorBounds.set(left1, top1, left1 + locatorBitmap.getWidth(),
                    top1 + locatorBitmap.getHeight());

            // add end marker
            MapWaypoint wp = points.get(points.size() - 1);
            PointF v2 = new PointF(wp.getX(), wp.getY());
            PointF p2 = sourceToViewCoord(v2);
            // A destination of type "Store" gets the store image. Any other type gets the
            // connector image. The equals call requires type to be non-null.
            if (wp.type.equals("Store")) {    //if destination is a store
              final float left2 = p2.x - storeBitmap.getWidth() / 2;
              // Unlike the locator, the end marker is placed with its bottom edge on the point and
              // centred horizontally.
              final float top2 = p2.y - storeBitmap.getHeight();

              canvas.drawBitmap(storeBitmap, left2, top2, bitmapPaint);
              endMarkerBounds.set(left2, top2, left2 + storeBitmap.getWidth(),
                                            top2 + storeBitmap.getHeight());
            } else {    //if destination is connector
              final float left2 = p2.x - connectorBitmap.getWidth() / 2;
              final float top2 = p2.y - connectorBitmap.getHeight();

              canvas.drawBitmap(connectorBitmap, left2, top2, bitmapPaint);
              endMarkerBounds.set(left2, top2, left2 + connectorBitmap.getWidth(),
                                            top2 + connectorBitmap.getHeight());
            }
        }
    }

    private void initDashPaint(float dpi) {
        // The stroke scales with screen density. For example, 480 dpi gives (int)(480 / 30) = 16
        // px.
        strokeWidth = (int) (dpi / 30);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setDither(true);
        dashPaint.setColor(0xFF009639);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeWidth(strokeWidth);
    }

    private void initBitmapPaint(float dpi) {
        strokeWidth = (int) (dpi / 30);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setColor(0xFF009639);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint.setStrokeWidth(strokeWidth);
    }

    private void loadBitmaps(float dpi) {
        locatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_locator_round);
        // Marker images are resized by dpi/420. For example, at 210 dpi each one is drawn at half
        // its decoded width and height.
        float widthScale = dpi / 420.0f;
        float newWidth = locatorBitmap.getWidth() * widthScale;
        float newHeight = locatorBitmap.getHeight() * widthScale;
        locatorBitmap = Bitmap.createScaledBitmap(locatorBitmap, (int) newWidth, (int) newHeight, true);

        connectorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_connector);
        newWidth = connectorBitmap.getWidth() * widthScale;
        newHeight = connectorBitmap.getHeight() * widthScale;
        connectorBitmap = Bitmap.createScaledBitmap(connectorBitmap, (int) newWidth, (int) newHeight, true);

        storeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rwmmarker);
        newWidth = storeBitmap.getWidth() * widthScale;
        newHeight = storeBitmap.getHeight() * widthScale;
        storeBitmap = Bitmap.createScaledBitmap(storeBitmap, (int) newWidth, (int) newHeight, true);
    }

    private void initBounds() {
        locatorBounds = new RectF(0, 0, 0, 0);
        endMarkerBounds = new RectF(0, 0, 0, 0);
    }

    private void initGuidePaint(float dpi) {
        strokeWidth = (int) (dpi / 30);
        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setDither(true);
        // The guide starts invisible. onDraw switches it to green once the animation finishes or
        // is cancelled.
        guidePaint.setColor(Color.TRANSPARENT);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeJoin(Paint.Join.ROUND);
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        guidePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * touchSlop needs the context field, which the constructor assigns before calling init.
     */
    private void init() {
        float dpi = getResources().getDisplayMetrics().densityDpi;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadBitmaps(dpi);
        initBounds();
        initGuidePaint(dpi);
        initDashPaint(dpi);
        initBitmapPaint(dpi);
    }

    /**
     * A tap means the finger moved at most the system touch slop on each axis between down and up.
     */
    private boolean isWithinTouchSlop(float x1, float x2, float y1, float y2) {
        return (Math.abs(x1 - x2) > touchSlop || (Math.abs(y1 - y2) > touchSlop)) ? false : true;
    }

    private boolean isInEndMarker(float x, float y) {
        return endMarkerBounds.contains(x, y);
    }

    private boolean isInLocator(float x, float y) {
        return locatorBounds.contains(x, y);
    }

    /**
     * Coordinates are view pixels from the down event. Nothing happens if no listener is set or
     * the tap misses both markers.
     */
    private void handleTap(float x, float y) {
        if (isInLocator(x, y)) {
            if (connectorClickListener != null) {
                connectorClickListener.onConnectorClick(OnConnectorClickListener.START);
            }
        }
        else if (isInEndMarker(x, y)) {
            if (connectorClickListener != null) {
                connectorClickListener.onConnectorClick(OnConnectorClickListener.END);
            }
        }
    }

    // ObjectAnimator to dynamically change pathEffect on paint
    public void startAnimation() {
        // A new animator is created only when none is running, so calling this during an animation
        // has no effect.
        if (animator == null || !animator.isRunning()) {
            // ObjectAnimator drives the "phase" property through setPhase, from 1 (nothing shown)
            // to 0 (whole route) over 2000 ms.
            animator = ObjectAnimator.ofFloat(this, "phase", 1.0f, 0.0f);
            animator.setDuration(2000);
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    Log.d("draw", "animation started");

                    animationState = 1; // STARTED
                    // Restores the colours, because a previous finish or cancel left the dash
                    // transparent and the guide green.
                    guidePaint.setColor(Color.TRANSPARENT);
                    dashPaint.setColor(0xFF009639);

                }

                public void onAnimationRepeat(Animator animation) {
                }

                // Animator.cancel reports a cancel first and then an end, so a cancelled run
                // finishes in this state. FINISHED and CANCELED draw the same thing in onDraw.
                public void onAnimationEnd(Animator animation) {
                    Log.d("draw", "animation cancel");

                    animationState = 2; // FINISHED
                    invalidate();
                }

                public void onAnimationCancel(Animator animation) {
                    Log.d("draw", "animation cancel");

                    animationState = 3; // CANCELED
                    invalidate();
                }
            });

            animator.start();
        }
    }

    /**
     * Clears readyNotified only when no animation is running, so onReadyToAnimate can fire again
     * on the next draw.
     */
    public void resetReadyState() {
        if (animationState == CANCELED || animationState == FINISHED
                || animationState == NOT_STARTED)
            readyNotified = false;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the image is loaded, sourceToViewCoord cannot map waypoints, so nothing is
        // overlaid.
        if (!isReady())
            return;

        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Path iPath = buildPath();
        // The path and its length are recomputed on every draw, so the dash follows the current
        // waypoints, zoom and pan.
        path = iPath;
        PathMeasure measure = new PathMeasure(path, false);
        pathLength = measure.getLength();

        // STARTED draws the dash whose phase is being animated. FINISHED and CANCELED draw the
        // whole route with the guide paint. NOT_STARTED draws only the map.
        switch (animationState) {
            case STARTED:
                Log.d("onDraw", getId() + " STARTED");
                canvas.drawPath(path, dashPaint);
                if (!guideDrawn) {
                    canvas.drawPath(path, guidePaint);
                    guideDrawn = true;
                }

                drawMarkers(canvas);
                break;
            case FINISHED:
            case CANCELED:
                Log.d("onDraw", getId() + " FINISHED || CANCELED");
                // Swapping the colours here makes the full route solid after an animation ends or
                // is interrupted by a touch.
                guidePaint.setColor(0xFF009639);
                dashPaint.setColor(Color.TRANSPARENT);
                canvas.drawPath(iPath, guidePaint);
                canvas.drawPath(path, dashPaint);
                drawMarkers(canvas);
                break;
            case NOT_STARTED:
                Log.d("onDraw", getId() + " NOT_STARTED");
                break;
        }

        // Fires after the first draw in which the view is ready, including draws in the
        // NOT_STARTED state. A caller can react by calling startAnimation.
        if (!readyNotified) {
            if (readyToAnimateListener != null) {
                readyToAnimateListener.onReadyToAnimate();
            }
            readyNotified = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch, including a pan or zoom, stops the growing dash. The listener then moves the
        // state to one that draws the full route.
        if (animator != null)
            animator.cancel();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                final float upX = event.getX();
                final float upY = event.getY();
                if (isWithinTouchSlop(downX, upX, downY, upY)) {
                    // The down coordinates are used. ACTION_UP still reaches the zoom view so it
                    // can end its gesture.
                    handleTap(downX, downY);
                }
                break;
            }

            default:
                break;

        }
        return super.onTouchEvent(event);
    }


    public void setOnConnectorClickListener(OnConnectorClickListener listener) {
        connectorClickListener = listener;
    }

    public void setOnReadyToAnimateListener(OnReadyToAnimateListener listener) {
        this.readyToAnimateListener = listener;
    }

    /**
     * The new list is applied on the next draw.
     */
    public void setPath(List<MapWaypoint> path) {
        this.points = path;
    }

    /**
     * Called by the animator by reflection, with values from 1 down to 0. It rebuilds the dash
     * effect from the pathLength of the last draw and requests a redraw.
     */
    @SuppressWarnings("unused")
    public void setPhase(float phase) {
        dashPaint.setPathEffect(createDashEffect(pathLength, phase));
        invalidate();        // Force a redraw
    }
}
