/*
 * Runnable base that calls runTask and then tells the listener of success, unless the thread is
 * interrupted before or after it; cancelTask only sends the cancellation callback and does not
 * stop runTask. Throwables from either path are reported and swallowed.
 */
package com.amap.api.col._3trl;

public abstract class ThreadTask implements Runnable {
  TaskListener listener;

  public interface TaskListener {
    void onTaskSucceeded(ThreadTask task);
    void onTaskCancelled(ThreadTask task);
  }

  public abstract void runTask();

  @Override
  public final void run() {
    try {
      // Thread.interrupted also clears the interrupt flag.
      if (Thread.interrupted()) {
        return;
      }
      this.runTask();
      if (Thread.interrupted()) {
        return;
      }
      TaskListener listener = this.listener;
      if (listener != null) {
        listener.onTaskSucceeded(this);
      }
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable, "ThreadTask", "run");
      throwable.printStackTrace();
    }
  }

  public final void cancelTask() {
    try {
      TaskListener listener = this.listener;
      if (listener != null) {
        listener.onTaskCancelled(this);
      }
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable, "ThreadTask", "cancelTask");
      throwable.printStackTrace();
    }
  }
}
