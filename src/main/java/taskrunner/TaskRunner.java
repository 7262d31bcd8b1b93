package taskrunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.thread.BackgroundPriorityRunnable;
import logging.AppLogger;

/**
 * Runs work off the main thread on background-priority worker threads.
 */
public final class TaskRunner {
    /**
     * A piece of background work; it may throw, the runner logs the failure.
     */
    public interface Task {
        void run(TaskRunner runner) throws Exception;
    }

    private static final TaskRunner RUNNER = new TaskRunner();
    private static final ExecutorService EXECUTOR =
            Executors.newCachedThreadPool(r -> new Thread(new BackgroundPriorityRunnable(r), "TaskRunner"));

    private TaskRunner() {
    }

    public static void execute(Task task) {
        EXECUTOR.execute(() -> {
            try {
                task.run(RUNNER);
            } catch (Exception e) {
                AppLogger.e(e, "Background task failed");
            }
        });
    }
}
