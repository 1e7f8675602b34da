/*
 * Approximates the distance between two longitude/latitude points by Pythagoras on arc lengths,
 * with a radius falling from 6378137 at lat1 0 to 6356725 at lat1 90.
 */
package com.amap.api.col._3trl;

public final class DistanceUtil {
  public static double calcDistance(double lng1, double lat1, double lng2, double lat2) {
    double r = 6356725 + (90 - lat1) * 21412 / 90;
    // Degree-to-radian factor and pi are taken at float precision
    double l = lng2 * 0.01745329238474369 - lng1 * 0.01745329238474369;
    double a = lat2 * 0.01745329238474369 - lat1 * 0.01745329238474369;
    double dx = l * (Math.cos(3.1415927410125732 * lat1 / 180) * r);
    double dy = r * a;
    return Math.pow(dx * dx + dy * dy, 0.5);
  }
}
