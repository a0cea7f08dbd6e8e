/*
 * Resumes AppContainer.clearAllAndPurgeFiles: p stores the incoming result in data, sets label's
 * sign bit and calls that method again with this object.
 */
package app.di;

public final class ServiceSuspendContinuation extends d6.c_2 {
    public AppContainer savedContainer;
    public Object data;
    public int label;
    public final AppContainer this$0;

    public ServiceSuspendContinuation(AppContainer appContainer, b6.d_2 continuation) {
        super(continuation);
        this.this$0 = appContainer;
    }

    @Override
    public final Object p(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;

        return this.this$0.clearAllAndPurgeFiles(this);
    }
}
