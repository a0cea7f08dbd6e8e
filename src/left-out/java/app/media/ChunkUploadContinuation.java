/*
 * Continuation for a suspended FolderRepository.reencryptFolderKeys call, with slots for its
 * iterator, index, count, chunk, bytes and local id; resuming stores the incoming value in
 * savedValue, sets the sign bit of result, e.g. 0 to -2147483648, and calls
 * reencryptFolderKeys(this).
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ChunkUploadContinuation extends ContinuationImpl {
    public FolderRepository repository;
    public byte[] chunk;
    public byte[] bytes;
    public Iterator iterator;
    public final FolderRepository this$0;
    public int result;
    public int savedCount;
    public int savedIndex;
    public String savedLocalId;
    public Object savedRepo;
    public Object savedValue;

    public ChunkUploadContinuation(FolderRepository folderRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.reencryptFolderKeys(this);
    }
}
