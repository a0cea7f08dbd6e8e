/*
 * Continuation for a suspended FolderRepository.uploadFolder call, with slots for its keys, name,
 * policy, repo, validUntil, value and count; resuming stores the incoming value in savedResult,
 * sets the sign bit of result, e.g. 1 to -2147483647, and re-enters uploadFolder with null
 * arguments and this.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.Instant;

public final class AccountCreateContinuation extends ContinuationImpl {
    public byte[] keys;
    public String name;
    public ExpiryPolicy policy;
    public FolderRepository repo;
    public int result;
    public final FolderRepository this$0;
    public Instant validUntil;
    public String value;
    public Integer count;
    public Object savedResult;

    public AccountCreateContinuation(FolderRepository folderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.uploadFolder(null, null, null, null, null, null, this);
    }
}
