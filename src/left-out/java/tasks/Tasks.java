/*
 * Holds two shared executors, built once when the class is first initialised and reused
 * afterwards.
 */
package tasks;

import executors.InlineExecutor;
import workers.BackgroundPool;

/** Shared executors for task callbacks. */
public abstract class Tasks {
    public static final BackgroundPool backgroundPool;
    public static final InlineExecutor inlineExecutor;

    static {
        backgroundPool = new BackgroundPool();
        inlineExecutor = new InlineExecutor(1);
    }
}
