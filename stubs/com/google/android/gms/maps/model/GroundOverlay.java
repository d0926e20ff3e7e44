// Stand-in for Google Maps' GroundOverlay: an image laid on the stand-in map.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.getBounds();
    }

    public BitmapDescriptor getImage() {
        return options.getImage();
    }
}
