// Stand-in for Google Maps' Marker: a marker put on the stand-in map, holding the options it was added with.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /** The options the marker was added with (icon, anchor). */
    public MarkerOptions getOptions() {
        return options;
    }
}
