/*
 * Serves several unrelated roles through four untyped public fields, and which role applies
 * depends on the constructor or builder that fills them. As an animation spec it keeps
 * per-dimension float animations in database. It answers duration, value, velocity and end
 * velocity by asking each dimension in turn, and it reuses result vectors that it creates on first
 * use. As a builder it checks the fields and turns them into a video specification or HMAC
 * parameters. As a folder data access object it holds the database, two statement pools and a
 * cache, which findById and the separate update callables read.
 */
package app.ids;

import roomdb.RoomStatement;

import collections.IntIterator;

import android.os.CancellationSignal;
import android.util.Range;

import animation.AnimVector;
import animation.FloatAnimSpec;
import animation.FloatAnimations;
import animation.FloatAnimationsWrapper;
import animation.VectorizedSpec;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import cache.ReloadingCache;

import app.util.Intrinsics;

import common.CollectionUtil;
import common.ConnectionSupplier;
import common.LoaderFactory;
import common.QualitySelection;
import common.StatementPoolImpl;

import concurrency.QueryExecutor;

import coroutines.Continuation;

import app.range.IntProgressionIterator;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Iterator;

public final class FolderDao implements VectorizedSpec {
    // Shared slots; what each one holds depends on the constructor or builder that fills it.
    public Object database;
    public Object velocityVector;
    public Object valueVector;
    public Object endVelocityVector;

    /**
     * Animation role: database must hold a FloatAnimations, because every VectorizedSpec method
     * casts it and looks up one animation per vector index.
     */
    public FolderDao(FloatAnimations animations) {
        this.database = animations;
    }

    /**
     * Wraps the single spec in a FloatAnimationsWrapper so that the per-index lookups in the
     * animation methods have a FloatAnimations to call.
     */
    public FolderDao(FloatAnimSpec spec) {
        this(new FloatAnimationsWrapper(1, spec));
    }

    // Longest duration among the per-dimension animations.
    @Override // animation.VectorizedSpec
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Walks the indices that CollectionUtil.indices produces for 0 and the value's size,
        // keeping the largest duration seen. j starts at 0, so an empty vector yields 0, and
        // dimensions lasting 300 and 500 nanoseconds yield 500.
        Iterator it = CollectionUtil.indices(0, initialValue.getSize()).iterator();
        long j = 0;
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
            // The iterator's hasNextValue flag is checked before nextInt, so the loop returns the
            // running maximum once the indices run out.
            if (!intProgressionIterator.hasNextValue) {
                return j;
            }
            int nextInt = ((IntIterator) it).nextInt();
            j = Math.max(j, ((FloatAnimations) this.database).get(nextInt).getDurationNanos(initialValue.get(nextInt), targetValue.get(nextInt), initialVelocity.get(nextInt)));
        }
    }

    /**
     * Video builder role: database is the quality selector, valueVector the frame rate range,
     * velocityVector the bitrate range and endVelocityVector the aspect ratio.
     */
    public video.VideoSpecification build() {
        // Collects the name of each unset property into one message. With only the quality
        // selector and frame rate set, str ends as " bitrate aspectRatio" and the exception reads
        // "Missing required properties: bitrate aspectRatio".
        String str = this.database == null ? " qualitySelector" : "";
        if (this.valueVector == null) {
            str = str.concat(" frameRate");
        }
        if (this.velocityVector == null) {
            str = strings.StringConcatHelper.concat(str, " bitrate");
        }
        if (this.endVelocityVector == null) {
            str = strings.StringConcatHelper.concat(str, " aspectRatio");
        }
        // An empty string means all four fields are set, and only then are they cast and handed to
        // the specification.
        if (str.isEmpty()) {
            return new video.VideoSpecification((QualitySelection) this.database, (Range) this.valueVector, (Range) this.velocityVector, (Integer) this.endVelocityVector);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * HMAC builder role: database is the key size in bytes, valueVector the tag size in bytes,
     * velocityVector the hash type and endVelocityVector the variant, and all four must be set
     * first.
     */
    public mac.HmacParameters buildParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.database;
        if (num == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        Integer num2 = (Integer) this.valueVector;
        if (num2 == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        mac.HashType hashType = (mac.HashType) this.velocityVector;
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        mac.HashType hashType2 = (mac.HashType) this.endVelocityVector;
        if (hashType2 == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // Range checks run only after all four presence checks pass. A key under 16 bytes fails
        // with InvalidAlgorithmParameterException, which is itself a GeneralSecurityException.
        if (num.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.database));
        }
        int intValue = num2.intValue();
        if (intValue < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", this.valueVector));
        }
        // The tag size limit depends on the hash type: 20 bytes for SHA1, 28 for SHA224, 32 for
        // SHA256, 48 for SHA384 and 64 for SHA512. So SHA256 with a 33-byte tag fails while 32
        // passes, and any other hash type is rejected.
        if (hashType == mac.HashType.SHA1) {
            if (intValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", this.valueVector));
            }
        } else if (hashType == mac.HashType.SHA224) {
            if (intValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", this.valueVector));
            }
        } else if (hashType == mac.HashType.SHA256) {
            if (intValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", this.valueVector));
            }
        } else if (hashType == mac.HashType.SHA384) {
            if (intValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", this.valueVector));
            }
        } else {
            if (hashType != mac.HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (intValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", this.valueVector));
            }
        }
        // The constructor receives the variant field ahead of the hash type field.
        return new mac.HmacParameters((Integer) this.database, (Integer) this.valueVector, (mac.HashType) this.endVelocityVector, (mac.HashType) this.velocityVector);
    }

    /**
     * Binds the folder id to the single placeholder, then runs a kind 0 FolderQueryCallable
     * through QueryExecutor with a new CancellationSignal and the caller's continuation. Kind 0
     * releases the statement after reading and yields one FolderEntity, or null when no row
     * matches.
     */
    public Object findById(String str, Continuation continuation) {
        RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM folders WHERE id = ?");
        acquire.bindString(1, str);
        return QueryExecutor.execute((AppDatabase_Impl) this.database, new CancellationSignal(), new FolderQueryCallable(this, acquire, 0), continuation);
    }

    @Override // animation.VectorizedSpec
    public final AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The result vector is made once from initialVelocity and then reused, so each call
        // overwrites the vector returned by the previous call. The loop is bounded by that
        // vector's size, not by the sizes of the inputs.
        if (this.endVelocityVector == null) {
            this.endVelocityVector = initialVelocity.newVector();
        }
        Object obj = this.endVelocityVector;
        // If the field is still null here, Intrinsics is asked to throw, naming the field.
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = ((AnimVector) obj).getSize();
        for (int i = 0; i < size; i++) {
            AnimVector vector = (AnimVector) this.endVelocityVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            // Index i gets its end velocity from the i-th animation, using the i-th component of
            // each of the three input vectors.
            vector.set(i, ((FloatAnimations) this.database).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) this.endVelocityVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override // animation.VectorizedSpec
    public final AnimVector getVelocityFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Uses the same create-once, reuse-after pattern as getEndVelocity, kept in velocityVector
        // and sized like initialVelocity. j is a time in nanoseconds passed unchanged to every
        // dimension.
        if (this.velocityVector == null) {
            this.velocityVector = initialVelocity.newVector();
        }
        Object obj = this.velocityVector;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = ((AnimVector) obj).getSize();
        for (int i = 0; i < size; i++) {
            AnimVector vector = (AnimVector) this.velocityVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            vector.set(i, ((FloatAnimations) this.database).get(i).getVelocityFromNanos(j, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) this.velocityVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override // animation.VectorizedSpec
    public final AnimVector getValueFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // This vector is made from initialValue rather than initialVelocity, and like the velocity
        // vectors it is reused across calls.
        if (this.valueVector == null) {
            this.valueVector = initialValue.newVector();
        }
        Object obj = this.valueVector;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = ((AnimVector) obj).getSize();
        for (int i = 0; i < size; i++) {
            AnimVector vector = (AnimVector) this.valueVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            // Component i is the i-th animation evaluated at time j.
            vector.set(i, ((FloatAnimations) this.database).get(i).getValueFromNanos(j, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        AnimVector result = (AnimVector) this.valueVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    /**
     * Leaves all four fields null, so build and buildParameters report every property as unset
     * until callers assign the public fields.
     */
    public FolderDao() {
    }

    /**
     * Data access role: database is the database, valueVector is the statement pool that
     * FolderUpdateCallable uses, velocityVector is the pool that FolderFlagUpdateCallable uses,
     * and endVelocityVector is a reloading cache built on the same database.
     */
    public FolderDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.valueVector = new StatementPoolImpl(appDatabase_Impl, 22);
        this.velocityVector = new StatementPoolImpl(appDatabase_Impl, 23);
        this.endVelocityVector = new ReloadingCache(new ConnectionSupplier(appDatabase_Impl, 8), 1, new LoaderFactory(appDatabase_Impl, 2));
    }
}
