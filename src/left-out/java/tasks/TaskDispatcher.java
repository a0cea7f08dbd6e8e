/*
 * Adapts one listener kind to Dispatchable: each constructor fixes a variant, and dispatch
 * switches on it. Cancellation (0) and failure (2) listeners are called inline on the dispatching
 * thread. Completion (1), success (3) and continuation (4) notifications are handed to the
 * executor as DispatchTasks. In variant 4, target holds the inner Task, which the outcome methods
 * forward to.
 */
package tasks;

import checks.Preconditions;
import dispatch.DispatchTask;
import executors.InlineExecutor;

import java.util.concurrent.Executor;

/** Routes completion notifications from a source task to a caller-provided target. */
public final class TaskDispatcher implements Dispatchable, SuccessListener, Completer, Cancellable {
    /**
     * 0 cancel listener, 1 completion listener, 2 failure completer, 3 success listener, 4
     * continuation; any value outside 0 to 3 takes the continuation branch.
     */
    public final int variant;
    public final Executor executor;
    public final Object target;
    public final Object lock;

    public TaskDispatcher(Executor executor, CompletionListener listener) {
        this.variant = 1;
        this.executor = executor;
        this.target = listener;
        this.lock = new Object();
    }

    public TaskDispatcher(Executor executor, SuccessListener listener) {
        this.variant = 3;
        this.executor = executor;
        this.target = listener;
        this.lock = new Object();
    }

    public TaskDispatcher(Executor executor, Continuation continuation, Task innerTask) {
        this.variant = 4;
        this.executor = executor;
        // In this variant the lock field holds the Continuation rather than a fresh lock object.
        this.lock = continuation;
        this.target = innerTask;
    }

    public TaskDispatcher(InlineExecutor executor, Cancellable listener) {
        this.variant = 0;
        this.executor = executor;
        this.target = listener;
        this.lock = new Object();
    }

    public TaskDispatcher(InlineExecutor executor, Completer completer) {
        this.variant = 2;
        this.executor = executor;
        this.target = completer;
        this.lock = new Object();
    }

    /**
     * Example: a successful task given to a variant-3 dispatcher queues DispatchTask code 16; the
     * same task given to variant 0 or 2 does nothing.
     */
    @Override
    public final void dispatch(Task completed) {
        switch (variant) {
            case 0 -> {
                // Acts only on a cancelled task, and skips the call when there is no target.
                if (completed.cancelled) {
                    synchronized (lock) {
                        if (target == null) return;
                    }
                    synchronized (lock) { if (target != null) ((Cancellable)target).cancel(); }
                }
            }
            // Queues code 15 for every outcome, unlike variants 0, 2 and 3, which filter first.
            case 1 -> {
                // empty block only synchronizes on the lock before handing off
                synchronized (lock) {}
                executor.execute(new DispatchTask(15, this, completed, false));
            }
            case 2 -> deliverFailure(completed);
            // Failed or cancelled tasks are ignored here.
            case 3 -> { if (completed.isSuccessful()) {
                synchronized (lock) {
                    if (target == null) return;
                }
                executor.execute(new DispatchTask(16, this, completed, false));
            } }
            // Queues code 17 unconditionally.
            default -> executor.execute(new DispatchTask(17, this, completed, false));
        }
    }

    private void deliverFailure(Task completed) {
        // Reports only real failures: a cancelled task and a successful one are both skipped, so
        // the exception passed on is expected to be non-null.
        if (!completed.isSuccessful() && !completed.cancelled) {
            synchronized (lock) { if (target == null) return; }
            synchronized (lock) { if (target != null) {
                Exception exception = completed.getException();
                Preconditions.checkNotNull(exception);
                ((Completer)target).setException(exception);
            } }
        }
    }

    /**
     * The cast requires target to be a Task, as the continuation constructor sets.
     */
    @Override
    public void cancel() {
        ((Task)target).cancel();
    }

    @Override
    public void setException(Exception exception) {
        ((Task)target).setException(exception);
    }

    @Override
    public void setResult(Object result) {
        ((Task)target).setResult(result);
    }
}
