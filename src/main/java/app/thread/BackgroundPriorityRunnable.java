/*
 * Wraps a task so the thread running it drops to Android background priority before the task runs.
 */
package app.thread;

import android.os.Process;

public final class BackgroundPriorityRunnable implements Runnable {
  public final Runnable runnable;

  public BackgroundPriorityRunnable(final Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Applies to the calling thread and is not restored after the task returns.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    runnable.run();
  }
}
