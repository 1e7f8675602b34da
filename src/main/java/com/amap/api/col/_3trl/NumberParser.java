package com.amap.api.col._3trl;

/**
 * Parsers that return zero on null or malformed input, so a returned 0 cannot be told apart from a
 * parsed "0".
 */
public final class NumberParser {

  /**
   * Safe long parsing (returns 0 on error).
   */
  public static long parseLong(String value) {
    try {
      return Long.parseLong(value);
    } catch (Exception e) {
      return 0L;
    }
  }

  /**
   * Safe double parsing (returns 0.0 on error).
   */
  public static double parseDouble(String value) {
    try {
      return Double.parseDouble(value);
    } catch (Exception e) {
      return 0.0;
    }
  }

  /**
   * Safe integer parsing (returns 0 on error).
   */
  public static int parseInt(String value) {
    try {
      return Integer.parseInt(value);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Safe float parsing (returns 0.0f on error).
   */
  public static float parseFloat(String value) {
    try {
      return Float.parseFloat(value);
    } catch (Exception e) {
      return 0.0F;
    }
  }
}
