// Stand-in for Google Maps' GoogleMap (a renderer on Google Play services): a plain object that keeps
// what the app sets on it (map type, markers, ground overlays, camera, max zoom, padding, info-window
// adapter, my-location flag) so that a run can read it back. Nothing is drawn.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private boolean cameraAnimated;
    private float maxZoomPreference;
    private final int[] padding = new int[4];
    private InfoWindowAdapter infoWindowAdapter;
    private boolean myLocationEnabled;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, false);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, true);
    }

    private void applyCamera(CameraUpdate update, boolean animated) {
        cameraTarget = update.getTarget();
        cameraZoom = update.getZoom();
        cameraAnimated = animated;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    // Read-back for runs and tests (not part of the app's calls). Named so that they do not shadow
    // the app's own names inside `googleMap.apply { }` blocks (MapFragment has its own `markers`).

    public List<Marker> getAddedMarkers() {
        return markers;
    }

    public List<GroundOverlay> getAddedGroundOverlays() {
        return groundOverlays;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** The zoom last given to moveCamera or animateCamera, as given (not capped by the max zoom). */
    public float getCameraZoom() {
        return cameraZoom;
    }

    /** Whether the last camera change came through animateCamera. */
    public boolean isCameraAnimated() {
        return cameraAnimated;
    }

    public float getMaxZoomPreference() {
        return maxZoomPreference;
    }

    /** left, top, right, bottom in pixels. */
    public int[] getPadding() {
        return padding;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }
}
