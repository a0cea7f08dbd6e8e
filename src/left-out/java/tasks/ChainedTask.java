/*
 * Links a finished task to a follow-up step. dispatch queues a DispatchTask carrying this object
 * and the completed task on the stored executor. cancel, setException and setResult forward each
 * outcome unchanged to the downstream task.
 */
package tasks;

import dispatch.DispatchTask;

import java.util.concurrent.Executor;

/** Hands a completed task to [function] on [executor]; outcomes are forwarded to [task]. */
public final class ChainedTask implements Dispatchable, SuccessListener, Completer, Cancellable {
    /**
     * Picks the DispatchTask code in dispatch: 0 gives 13, and any other value gives 14.
     */
    public final int variant;
    public final Executor executor;
    public final ThrowingFunction function;
    public final Task task;

    public ChainedTask(Executor executor, ThrowingFunction function, Task task, int variant) {
        this.variant = variant;
        this.executor = executor;
        this.function = function;
        this.task = task;
    }

    /**
     * Only submits work to executor; which thread runs it depends on that executor.
     */
    @Override
    public final void dispatch(Task completed) {
        switch (variant) {
            case 0 -> this.executor.execute(new DispatchTask(13, this, completed, false));
            default -> this.executor.execute(new DispatchTask(14, this, completed, false));
        }
    }

    @Override
    public void cancel() {
        this.task.cancel();
    }

    @Override
    public void setException(Exception exception) {
        this.task.setException(exception);
    }

    @Override
    public void setResult(Object result) {
        this.task.setResult(result);
    }
}
