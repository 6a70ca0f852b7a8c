package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for okhttp's TaskQueue.execute(name, block): runs the named task on the queue. */
public final class TaskScheduler {
    /** The shared instance that StateHolder's default kinds wrap. */
    public static final TaskScheduler instance = new TaskScheduler();

    private TaskScheduler() {
    }

    public static void schedule(Executor queue, String name, Runnable task) {
        queue.execute(task);
    }
}
