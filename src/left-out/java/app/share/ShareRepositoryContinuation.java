/*
 * Saves the state of a suspended SharingViewModel.refreshConnections$suspendImpl call. p stores
 * the resumed value in result, marks the label, and re-enters that function with this object so it
 * resumes from the saved label.
 */
package app.share;

public final class ShareRepositoryContinuation extends d6.c_2 {
    public SharingViewModel owner;
    public Object result;
    public int label;
    public final SharingViewModel repository;

    public ShareRepositoryContinuation(SharingViewModel sharingViewModel, d6.c_2 continuation) {
        super(continuation);
        this.repository = sharingViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SharingViewModel.refreshConnections$suspendImpl(this.repository, this);
    }
}
