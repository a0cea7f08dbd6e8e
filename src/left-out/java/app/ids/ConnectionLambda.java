/*
 * Suspendable function object that captures a dao, a hidden-items flag and an item list, then
 * forwards all three to ConnectionRepository.syncConnections. The argument it receives is used as
 * the continuation.
 */
package app.ids;

import java.util.ArrayList;

import b6.Continuation;

import k6.SuspendFunction;

import y.ConnectionRepository;

public final class ConnectionLambda implements SuspendFunction {

    public final FolderDao owner;
    public final boolean includeHidden;
    public final ArrayList items;

    public ConnectionLambda(FolderDao dao, boolean includeHidden, ArrayList items) {
        this.owner = dao;
        this.includeHidden = includeHidden;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        return ConnectionRepository.syncConnections(owner, this.includeHidden, this.items, (Continuation) obj);
    }

}
