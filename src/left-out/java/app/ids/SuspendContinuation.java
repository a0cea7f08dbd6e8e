/*
 * Continuation that resumes AppUtils.replaceSelectedItems: it keeps the resumed result, sets
 * labelState's sign bit as a flag, and re-enters the function with null arguments and itself.
 */
package app.ids;

import b6.Continuation;

import d6.ContinuationImpl;

import w5.AppUtils;

import java.util.List;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public NetworkHub outer;
    public int labelState;
    public List list;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return AppUtils.replaceSelectedItems(null, null, this);
    }
}
