/*
 * Creates a fresh Task and completes it. The try methods mark it complete and store the exception
 * or result under the task's lock. They then flush its listener queue after the lock is released.
 */
package tasks;

import checks.Preconditions;

/** The producer side of a task; the [task] itself is the consumer handle. */
public final class TaskCompleter {
    public final Task task;

    public TaskCompleter() {
        this.task = new Task();
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    /**
     * Returns false and leaves the task unchanged if it had already completed. A null exception
     * fails the check before any state changes.
     */
    public final boolean trySetException(Exception exception) {
        Task task = this.task;
        Preconditions.checkNotNull("Exception must not be null", exception);
        synchronized (task.lock) {
            if (task.complete) return false;
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    /**
     * Ignores the call silently when the task is already complete.
     */
    public final void trySetResult(Object result) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.complete) return;
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
    }
}
