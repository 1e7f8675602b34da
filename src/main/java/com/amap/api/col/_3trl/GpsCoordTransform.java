/*
 * Converts longitude/latitude points between two coordinate frames. toGcj02 hands points that
 * RegionUtil accepts to CoordinateTransformer and returns the rest unchanged; toWgs84 inverts
 * wgsDelta by fixed-point iteration and adds a reflection step inside the eight-vertex
 * taiwanPolygon. Helpers pass DPoint objects with x as longitude and y as latitude.
 */
package com.amap.api.col._3trl;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.util.CoordinateTransformer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GpsCoordTransform {
  public static final List<LatLng> taiwanPolygon = new ArrayList<>(Arrays.asList(
      new LatLng(23.379947, 119.757001),
      new LatLng(24.983296, 120.474496),
      new LatLng(25.518722, 121.359866),
      new LatLng(25.413290, 122.443582),
      new LatLng(24.862708, 122.288354),
      new LatLng(24.461292, 122.188319),
      new LatLng(21.584761, 120.968923),
      new LatLng(21.830837, 120.654445)));

  public static final double[] taiwanNorthPoint = {25.575374, 120.391111};
  public static final double[] taiwanSouthPoint = {21.405235, 121.649046};
  public static boolean nativeEnabled = false;
  public static double pi = Math.PI;

  /**
   * Periodic term of amplitude 3e-6 whose argument is the input times 3000, taken as degrees in
   * radians; wgsDelta adds it to the angle, and sinOffset adds a 2e-5 term to the radius.
   */
  public static double cosOffset(double longitude) {
    return 3.0E-6D * Math.cos(pi / 180.0D * (longitude * 3000.0D));
  }

  public static double sinOffset(double latitude) {
    return 2.0E-5D * Math.sin(pi / 180.0D * (latitude * 3000.0D));
  }

  public static double lonOffset(double x, double y) {
    return x / 18000.0D * Math.cos(y / 100000.0D) + y / 9000.0D * Math.sin(x / 100000.0D);
  }

  public static double latOffset(double x, double y) {
    return x / 18000.0D * Math.sin(y / 100000.0D) + y / 9000.0D * Math.cos(x / 100000.0D);
  }

  public static double semiMajorAxis = 6378245.0D;
  public static double eccentricitySquared = 0.006693421622965943D;

  /**
   * Treats (x, y) as a vector, lengthens it by sinOffset(y) and turns it by cosOffset(x), converts
   * back to x and y, then adds 0.0065 to x and 0.006 to y.
   */
  public static DPoint wgsDelta(double x, double y) {
    DPoint dPoint = DPoint.obtain();
    double cosOff = cosOffset(x) + Math.atan2(y, x);
    double sinOff = sinOffset(y);
    double squaredLength = x * x + y * y;
    dPoint.x = round8((Math.sqrt(squaredLength) + sinOff) * Math.cos(cosOff) + 0.0065d);
    double angle = cosOffset(x) + Math.atan2(y, x);
    double sin2 = Math.sin(angle);
    double radiusOffset = sinOffset(y);
    dPoint.y = round8((Math.sqrt(squaredLength) + radiusOffset) * sin2 + 0.006d);
    return dPoint;
  }

  /**
   * One correction step: maps the guess (x - offsetX, y - offsetY) forward with wgsDelta and moves
   * the guess by the gap between the target (x, y) and that image, i.e. guess + (target -
   * f(guess)).
   */
  public static DPoint iterateOffset(double x, double y, double offsetX, double offsetY) {
    DPoint dPoint = DPoint.obtain();
    double lonOff = x - offsetX;
    double latOff = y - offsetY;
    DPoint offset = wgsDelta(lonOff, latOff);
    dPoint.x = round8(x + lonOff - offset.x);
    dPoint.y = round8(y + latOff - offset.y);
    return dPoint;
  }

  /**
   * Two correction steps from a fixed starting offset; resetting the offset to target minus result
   * makes each next guess equal to the last result. For x 116.4 the first guess is 116.393598938.
   */
  public static DPoint iterativeInverse(double x, double y) {
    double offsetX = 0.006401062d;
    double offsetY = 0.0060424805d;

    DPoint dPoint = null;
    for (int i = 0; i < 2; ++i) {
      dPoint = iterateOffset(x, y, offsetX, offsetY);
      offsetX = x - dPoint.x;
      offsetY = y - dPoint.y;
    }
    return dPoint;
  }

  public static double round8(double value) {
    // new BigDecimal(double) uses the exact binary value, so an
    // apparent decimal tie may round down.
    return new BigDecimal(value).setScale(8, RoundingMode.HALF_UP).doubleValue();
  }

  /**
   * For region points the input DPoint is recycled and replaced, so callers must use the returned
   * point; throwables are swallowed and the current point returned.
   */
  public static DPoint convertPoint(DPoint dPoint, boolean nativeMode) {
    try {
      if (RegionUtil.isInRegion(dPoint.y, dPoint.x)) {
        double[] libData = new double[2];
        if (!nativeMode) {
          libData = CoordinateTransformer.transform(dPoint.x, dPoint.y);
        }
        dPoint.recycle();
        dPoint = DPoint.obtain(libData[0], libData[1]);
      }
    } catch (Throwable ignored) {
    }
    return dPoint;
  }

  /**
   * A null context gives null and a point outside the region comes back as the same instance; the
   * converted DPoint is recycled after its values are copied into the LatLng.
   */
  public static LatLng toGcj02(Context context, LatLng wgsPoint) {
    if (context == null) {
      return null;
    }
    if (!RegionUtil.isInRegion(wgsPoint.latitude, wgsPoint.longitude)) {
      return wgsPoint;
    }
    DPoint acPoint = convertPoint(DPoint.obtain(wgsPoint.longitude, wgsPoint.latitude), nativeEnabled);
    LatLng result = new LatLng(acPoint.y, acPoint.x, false);
    acPoint.recycle();
    return result;
  }

  /**
   * Region points go through iterativeInverse; Taiwan-polygon points are also passed to
   * reflectOffset; all others, and any input that throws, are returned unchanged.
   */
  public static LatLng toWgs84(LatLng gcjPoint) {
    try {
      if (gcjPoint == null) {
        return null;
      }
      if (RegionUtil.isInRegion(gcjPoint.latitude, gcjPoint.longitude)) {
        DPoint wgsPoint = iterativeInverse(gcjPoint.longitude, gcjPoint.latitude);
        LatLng result = new LatLng(wgsPoint.y, wgsPoint.x, false);
        wgsPoint.recycle();
        return result;
      }
      if (isInTaiwan(gcjPoint.latitude, gcjPoint.longitude)) {
        DPoint wgsPoint = iterativeInverse(gcjPoint.longitude, gcjPoint.latitude);
        return reflectOffset(wgsPoint.y, wgsPoint.x);
      }
      return gcjPoint;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return gcjPoint;
    }
  }

  /**
   * Inverts with inverseOffset and sends that point through toGcj02, so a null context yields null
   * for region points; a null point throws inside the try and returns null.
   */
  public static LatLng toWgs84Exact(Context context, LatLng gcjPoint) {
    try {
      if (RegionUtil.isInRegion(gcjPoint.latitude, gcjPoint.longitude)) {
        DPoint wgsPoint = inverseOffset(gcjPoint.longitude, gcjPoint.latitude);
        LatLng result = toGcj02(context, new LatLng(wgsPoint.y, wgsPoint.x, false));
        wgsPoint.recycle();
        return result;
      }
      return gcjPoint;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return gcjPoint;
    }
  }

  /**
   * Works in whole units of 1e-5 degree wrapped modulo 36000000, i.e. 360 degrees, so longitude
   * 116.4 becomes 11640000. The first pass subtracts the offsets at (x, y); the second evaluates
   * them at that estimate and adds one unit toward the input's sign before truncating.
   */
  public static DPoint inverseOffset(double longitude, double latitude) {
    double x = (long) (longitude * 100000.0d) % 36000000L;
    double y = (long) (latitude * 100000.0d) % 36000000L;

    int firstX = (int) (-lonOffset(x, y) + x);
    double firstY = (int) (-latOffset(x, y) + y);
    double resultX = (int) (-lonOffset(firstX, firstY) + x + (x > 0.0d ? 1 : -1));

    return DPoint.obtain(resultX / 100000.0d,
        (int) (-latOffset(resultX, firstY) + y + (y > 0.0d ? 1 : -1)) / 100000.0d);
  }

  public static boolean isInTaiwan(double latitude, double longitude) {
    return GeometryUtil.isPointInPolygon(new LatLng(latitude, longitude), taiwanPolygon);
  }

  /**
   * Returns 2p - f(p) with f as applyWgsOffset, applying the offset in the opposite direction: if
   * f moves latitude 24.0 to 24.002, the result has 23.998.
   */
  public static LatLng reflectOffset(double latitude, double longitude) {
    LatLng wgsPoint = applyWgsOffset(latitude, longitude);
    double tlon = longitude * 2.0d - wgsPoint.longitude;
    double tlat = latitude * 2.0d - wgsPoint.latitude;
    return new LatLng(tlat, tlon);
  }

  /**
   * Offsets come from the two series evaluated relative to longitude 105 and latitude 35, then are
   * turned into degrees by dividing by the meridian radius of curvature for latitude and the
   * parallel's radius for longitude.
   */
  public static LatLng applyWgsOffset(double latitude, double longitude) {
    double dLatOffset = transformLatitude(longitude - 105.0d, latitude - 35.0d);
    double dLonOffset = transformLongitude(longitude - 105.0d, latitude - 35.0d);
    double radLat = latitude / 180.0d * pi;
    double sinLat = Math.sin(radLat);
    double magic = 1.0d - eccentricitySquared * sinLat * sinLat;
    double sqrtMagic = Math.sqrt(magic);
    dLatOffset = dLatOffset * 180.0d / (semiMajorAxis * (1.0d - eccentricitySquared) / (magic * sqrtMagic) * pi);
    dLonOffset = dLonOffset * 180.0d / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
    return new LatLng(latitude + dLatOffset, longitude + dLonOffset);
  }

  public static double transformLatitude(double x, double y) {
    double t = (-100.0d + x * 2.0d + y * 3.0d + 0.2d * y * y + 0.1d * x * y + 0.2d * Math.sqrt(Math.abs(x)));
    t += (20.0d * Math.sin(6.0d * x * pi) + 20.0d * Math.sin(2.0d * x * pi)) * 2.0d / 3.0d;
    t += (20.0d * Math.sin(y * pi) + 40.0d * Math.sin(y / 3.0d * pi)) * 2.0d / 3.0d;
    t += (160.0d * Math.sin(y / 12.0d * pi) + 320.0d * Math.sin(y * pi / 30.0d)) * 2.0d / 3.0d;
    return t;
  }

  public static double transformLongitude(double x, double y) {
    double t = (300.0d + x + 2.0d * y + 0.1d * x * x + 0.1d * x * y + 0.1d * Math.sqrt(Math.abs(x)));
    t += (20.0d * Math.sin(6.0d * x * pi) + 20.0d * Math.sin(2.0d * x * pi)) * 2.0d / 3.0d;
    t += (20.0d * Math.sin(x * pi) + 40.0d * Math.sin(x / 3.0d * pi)) * 2.0d / 3.0d;
    t += (150.0d * Math.sin(x / 12.0d * pi) + 300.0d * Math.sin(x / 30.0d * pi)) * 2.0d / 3.0d;
    return t;
  }
}
