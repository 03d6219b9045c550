/*
 * Pairs the given ExecutorService, kept only as a plain Executor, with a lock object created for
 * each instance.
 */
package app.luckywheel;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import sync.LockObject;

public final class TaskExecutor {
    public final LockObject lock = new LockObject();
    public final Executor executor;

    public TaskExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }
}
