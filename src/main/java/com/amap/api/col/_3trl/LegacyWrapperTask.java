/*
 * Deprecated RequestTask subclass whose two constructors only forward their arguments to the
 * superclass.
 */
package com.amap.api.col._3trl;

@Deprecated
public final class LegacyWrapperTask extends RequestTask {

  public LegacyWrapperTask(TaskRequest request, long startPosition, long endPosition, boolean useHttps) {
    super(request, startPosition, endPosition, useHttps);
  }

  public LegacyWrapperTask(TaskRequest request) {
    super(request, (byte) 0);
  }
}
