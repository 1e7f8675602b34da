// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor (map SDK not served here):
// a marker image, kept as the drawable resource it names or the bitmap a view was drawn into.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Null for an image given by resource id; this stand-in has no context to decode it. */
    public final Bitmap getBitmap() {
        return bitmap;
    }

    /** Stand-in only: the drawable resource id, or 0 for a drawn view. */
    public final int getResourceId() {
        return resourceId;
    }
}
