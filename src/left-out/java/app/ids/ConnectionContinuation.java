/*
 * Continuation that resumes ConnectionRepository.syncConnections: it saves the resumed result,
 * sets labelState's sign bit as a flag, and re-enters the function with null arguments and itself,
 * which carries the saved state.
 */
package app.ids;

import java.util.List;

import b6.Continuation;

import d6.ContinuationImpl;

import y.ConnectionRepository;

public final class ConnectionContinuation extends ContinuationImpl {
    public Object result;
    public FolderDao outer;
    public int labelState;
    public List list;

    public ConnectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return ConnectionRepository.syncConnections(null, false, null, this);
    }
}
