/*
 * Stand-in (not the real thing) for the map that Google Maps draws, where Google Play services is not on the device
 * (as under Robolectric here), compiled into the app: a real com.google.android.gms.maps.GoogleMap whose map side
 * (the delegate Google Play services would give) is this class. It keeps what the app asks of the map: the markers
 * added (title, snippet, position), the camera's centre and zoom after each move, the padding. CameraUpdateFactory
 * and BitmapDescriptorFactory, which Google Play services would set up, are set up here the first time. Nothing is
 * drawn; StandInMapFragment shows the state as text.
 */
package stubs.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Records what the app asks of a Google Maps map instead of drawing one. A real GoogleMap wraps a
 * dynamic proxy whose handler, onMapCall, keeps the added markers, the camera centre and zoom, and
 * the padding, and runs onChange after each marker or camera change. Camera updates come from a
 * proxied camera factory that wraps a Camera record, which the map unwraps on each move. The
 * constructor installs that factory and the marker-icon factory first, once per process, because
 * CameraUpdateFactory and BitmapDescriptorFactory need them before they can be used.
 */
public final class StandInMap {

    /** A marker on the map. */
    public static final class Pin {
        public final String title;
        public final String snippet;
        public LatLng position;

        Pin(String title, String snippet, LatLng position) {
            this.title = title;
            this.snippet = snippet;
            this.position = position;
        }
    }

    /** A camera move: the new centre and zoom (null / NaN keep the old ones). */
    private static final class Camera {
        final LatLng target;
        final float zoom;

        Camera(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    private static boolean factoriesReady;

    private final List<Pin> pins = new ArrayList<>();
    private final int[] padding = new int[4];
    private LatLng center;
    private float zoom = Float.NaN;
    private Runnable onChange;
    private final GoogleMap map;

    public StandInMap() {
        setUpFactories();
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
    }

    public GoogleMap getMap() {
        return map;
    }

    public List<Pin> getPins() {
        return pins;
    }

    public LatLng getCenter() {
        return center;
    }

    public float getZoom() {
        return zoom;
    }

    public int getBottomPadding() {
        return padding[3];
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    /** The map in words, e.g. "Map: 2 markers (A, B); centre 14.5200, 121.0192, zoom 15". */
    public String describe() {
        StringBuilder text = new StringBuilder("Map: ").append(pins.size()).append(pins.size() == 1 ? " marker" : " markers");
        for (int i = 0; i < pins.size(); i++) {
            text.append(i == 0 ? " (" : ", ").append(pins.get(i).title);
        }
        if (!pins.isEmpty()) text.append(')');
        if (center != null) {
            text.append(String.format(Locale.US, "; centre %.4f, %.4f", center.latitude, center.longitude));
        }
        if (!Float.isNaN(zoom)) text.append(String.format(Locale.US, ", zoom %.0f", zoom));
        return text.toString();
    }

    private Object onMapCall(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "addMarker": {
                MarkerOptions options = (MarkerOptions) args[0];
                final Pin pin = new Pin(options.getTitle(), options.getSnippet(), options.getPosition());
                pins.add(pin);
                changed();
                return proxy(method.getReturnType(), (marker, call, values) -> onMarkerCall(pin, marker, call, values));
            }
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback": {
                // Unlike Google Maps, an animated move lands at once, and the callback argument is
                // never called.
                Camera camera = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (camera.target != null) center = camera.target;
                if (!Float.isNaN(camera.zoom)) zoom = camera.zoom;
                changed();
                return null;
            }
            case "setPadding":
                for (int i = 0; i < 4; i++) padding[i] = (Integer) args[i];
                return null;
            case "getCameraPosition":
                return new CameraPosition(center != null ? center : new LatLng(0, 0), Float.isNaN(zoom) ? 0 : zoom, 0, 0);
            default:
                // Calls such as clear end here and do nothing, so the pins stay, unlike Google
                // Maps, which removes every marker.
                return nothing(self, method, args);
        }
    }

    /** A marker's own calls: its position is kept; equality is the marker itself. */
    private static Object onMarkerCall(Pin pin, Object self, Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        if (types.length == 0 && method.getReturnType() == LatLng.class) return pin.position;
        if (types.length == 1 && types[0] == LatLng.class) {
            pin.position = (LatLng) args[0];
            return null;
        }
        if (types.length == 1 && method.getReturnType() == boolean.class && types[0] == method.getDeclaringClass()) {
            return args[0] == self;
        }
        if (types.length == 0 && method.getReturnType() == int.class) return System.identityHashCode(pin);
        return nothing(self, method, args);
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }

    /** Sets up the camera and marker-icon factories as Google Play services would. */
    private static synchronized void setUpFactories() {
        if (factoriesReady) return;
        try {
            Object cameras = proxy(ICameraUpdateFactoryDelegate.class, StandInMap::onCameraCall);
            for (Method method : CameraUpdateFactory.class.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && types.length == 1 && types[0] == ICameraUpdateFactoryDelegate.class) {
                    method.invoke(null, cameras);
                }
            }
            for (Method method : BitmapDescriptorFactory.class.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == void.class
                        && types.length == 1 && types[0].isInterface()) {
                    method.invoke(null, proxy(types[0], (icons, call, values) ->
                            call.getDeclaringClass() == Object.class ? nothing(icons, call, values) : ObjectWrapper.wrap(call.getName())));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Google Maps' factories could not be set up", e);
        }
        factoriesReady = true;
    }

    private static Object onCameraCall(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "newLatLng":
                return ObjectWrapper.wrap(new Camera((LatLng) args[0], Float.NaN));
            case "newLatLngZoom":
                return ObjectWrapper.wrap(new Camera((LatLng) args[0], (Float) args[1]));
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                // Bounds keep the old zoom here, whereas Google Maps picks the zoom that fits the
                // bounds.
                return ObjectWrapper.wrap(new Camera(((LatLngBounds) args[0]).getCenter(), Float.NaN));
            case "newCameraPosition":
                CameraPosition position = (CameraPosition) args[0];
                return ObjectWrapper.wrap(new Camera(position.target, position.zoom));
            case "zoomTo":
                return ObjectWrapper.wrap(new Camera(null, (Float) args[0]));
            default:
                if (method.getDeclaringClass() == Object.class) return nothing(self, method, args);
                return ObjectWrapper.wrap(new Camera(null, Float.NaN));
        }
    }

    private interface Handler {
        Object call(Object self, Method method, Object[] args) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        InvocationHandler invocation = handler::call;
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, invocation);
    }

    /** What a call the stand-in does not keep answers: Object's own methods as for any object, else nothing. */
    private static Object nothing(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                if (args != null && args.length == 1 && method.getReturnType() == boolean.class) return self == args[0];
                break;
            case "hashCode":
                if (args == null || args.length == 0) return System.identityHashCode(self);
                break;
            case "toString":
                if (args == null || args.length == 0) return "StandInMap$" + method.getDeclaringClass().getSimpleName();
                break;
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type.isInterface() && type.getName().startsWith("com.google.android.gms")) {
            return proxy(type, StandInMap::nothing);
        }
        return null;
    }
}
