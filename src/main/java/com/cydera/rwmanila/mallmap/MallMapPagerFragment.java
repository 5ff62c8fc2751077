/*
 * Displays one route page: a floor image in a MallMapView with its waypoint path drawn, zoomed and
 * centred on the span between the page's first and last waypoints. The activity's adapter sets the
 * image asset, route and label before the fragment is attached; onActivityCreated then hands them
 * to the view and computes scale and focus. The route animation starts only when the view reports
 * it is ready and the fragment has been marked visible, and refreshView lets the activity replay
 * it when the page is selected. Connector taps on the map go to the host activity when it
 * implements the listener.
 */
package com.cydera.rwmanila.mallmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.BaseFragment;

import java.util.List;

import utils.BitmapUtils;

public class MallMapPagerFragment extends BaseFragment {

    @BindView(R.id.imageView)
    MallMapView mallMapView;
    private MallMapView.OnConnectorClickListener connectorClickListener;
    private String positionLabel;
    Unbinder unbinder;
    List<MapWaypoint> route;
    private String assetName;
    /**
     * Center of the view; it stays at 0,0 unless computeScale runs with at least two waypoints.
     */
    private PointF focusPoint = new PointF();
    private float scale = 1;
    private boolean userVisible = false;

    /**
     * Midpoint of the box spanned by two points; for example, (100,200) and (500,400) give
     * (300,300).
     */
    private PointF centerOf(PointF pointA, PointF pointB) {

        float minY = minY(pointA, pointB);
        float maxY = maxY(pointA, pointB);
        float minX = minX(pointA, pointB);
        float centerX = (minX + maxX(pointA, pointB)) / 2;
        float centerY = (minY + maxY) / 2;

        return new PointF(centerX, centerY);
    }

    /**
     * With at least two waypoints, it reads only the image size, since inJustDecodeBounds skips
     * decoding pixels. It sets focusPoint to the midpoint of the first and last waypoints. It
     * returns the smaller of the two image-minus-span gaps over the larger, each floored at 1.
     * Example: image 2000x1000 and span 400x200 give gaps 1600 and 800, so the scale is 0.5.
     * Otherwise it returns 1 and leaves focusPoint untouched.
     */
    private float computeScale() {
        if (route != null && route.size() > 1) {
            MapWaypoint originWaypoint = route.get(0);
            MapWaypoint destinationWaypoint = route.get(route.size() - 1);
            float width1 = Math.abs(originWaypoint.x - destinationWaypoint.x);
            float height1 = Math.abs(originWaypoint.y - destinationWaypoint.y);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;

            BitmapUtils.decodeBounds(activity, assetName, opt);

            float width2 = opt.outWidth;
            float height2 = opt.outHeight;
            PointF originPoint = new PointF(originWaypoint.x, originWaypoint.y);
            PointF destinationPoint = new PointF(destinationWaypoint.x, destinationWaypoint.y);
            focusPoint = centerOf(originPoint, destinationPoint);
            float width3 = Math.max(Math.abs(width2 - width1), 1);
            float height3 = Math.max(Math.abs(height2 - height1), 1);
            float scriptScale = Math.min(width3, height3) / Math.max(width3, height3);
            return scriptScale;
        } else {
            return 1;
        }
    }

    /**
     * On a tie this returns pointA's value, as do the other three min and max helpers.
     */
    private float maxY(PointF pointA, PointF pointB) {
        Float result = null;

        if (pointA.y >= pointB.y) {
            result = pointA.y;
        } else {
            result = pointB.y;
        }

        return result;
    }

    private float minX(PointF pointA, PointF pointB) {
        Float result = null;

        if (pointA.x <= pointB.x) {
            result = pointA.x;
        } else {
            result = pointB.x;
        }

        return result;
    }

    private float maxX(PointF pointA, PointF pointB) {
        Float result = null;

        if (pointA.x >= pointB.x) {
            result = pointA.x;
        } else {
            result = pointB.x;
        }

        return result;
    }

    private float minY(PointF pointA, PointF pointB) {
        Float result = null;
        if (pointA.y <= pointB.y) {
            result = pointA.y;
        } else {
            result = pointB.y;
        }

        return result;
    }

    /**
     * Called by the activity when this page is selected; it resets the view's ready state and
     * reapplies scale and center. The null check covers a fragment whose view is gone, since
     * unbinding clears mallMapView.
     */
    public void refreshView() {
        if (mallMapView != null) {
            mallMapView.resetReadyState();
            mallMapView.setScaleAndCenter(scale, focusPoint);
        }
    }

    public void setPositionLabel(String positionLabel) {
        this.positionLabel = positionLabel;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setRoute(List<MapWaypoint> route) {
        this.route = route;
    }

    /**
     * After recreation the setters have not run, so the asset name is taken from the saved bundle.
     * Without an asset name, the view is left without image or route.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null && assetName == null && savedInstanceState.containsKey("asset")) {
            assetName = savedInstanceState.getString("asset");
        }

        if (assetName != null) {
            mallMapView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.asset(assetName));
            mallMapView.setPath(route);
            // Scale is computed after the route is set because computeScale reads route and fills
            // focusPoint.
            scale = computeScale();
            mallMapView.setScaleAndCenter(scale, focusPoint);
            mallMapView.setOnConnectorClickListener(connectorClickListener);
            // Animation starts only on a page marked visible, so pages the pager prepares
            // off-screen stay still.
            mallMapView.setOnReadyToAnimateListener(new MallMapView.OnReadyToAnimateListener() {
                @Override
                public void onReadyToAnimate() {
                    if (userVisible) {
                        Log.d("onDraw", positionLabel + " onReadyToAnimate");
                        mallMapView.startAnimation();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The pager activity implements this listener, so connector taps reach its page
        // navigation; any other host gets no listener.
        if (context instanceof MallMapView.OnConnectorClickListener) {
            connectorClickListener = (MallMapView.OnConnectorClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_pager_page, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops the host reference taken in onAttach.
        connectorClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mallMapView, which refreshView checks for.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The asset name is saved only while a view exists.
        if (getView() != null) {
            outState.putString("asset", assetName);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Mirrors the hint into userVisible, which the ready callback checks before animating.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }
}
