// Stand-in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdate (map SDK not served here): a camera
// move, either to a point and zoom or to fit bounds inside padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The camera after this move on a map of width x height pixels. Bounds are centred and, when the
     * map has a size, zoomed so their span fits inside the padding on 256-pixel Mercator tiles.
     */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        float fit = current.zoom;
        int w = width - left - right, h = height - top - bottom;
        if (w > 0 && h > 0) {
            double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-9);
            double ySpan = Math.max(Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude)), 1e-9);
            double zx = Math.log(w * 360.0 / (256.0 * lngSpan)) / Math.log(2);
            double zy = Math.log(h * 2 * Math.PI / (256.0 * ySpan)) / Math.log(2);
            fit = (float) Math.max(3.0, Math.min(20.0, Math.min(zx, zy)));
        }
        return new CameraPosition(center, fit);
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }
}
