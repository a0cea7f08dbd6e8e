/*
 * Holds four untyped fields whose meaning depends on which constructor built the instance: a
 * database with two shared statements and a cache holder, a camera stream configuration map with a
 * size resolver and a cache, a tracker configuration, or a recorder with its encoder input, event
 * callback and muxer context. Each method casts the fields to the types that one constructor
 * stores, so it only works on an instance built by that constructor and otherwise fails with a
 * ClassCastException. The methods cover memoized output sizes, per-axis velocity estimation, and
 * routing encoded audio into the recorder's muxer.
 */
package app.ids;

import listeners.StateListener;

import events.EventCallback;

import encoding.EncoderInput;

import recording.MuxerContext;

import recording.RecorderCore;

import support.DaoFactory;

import support.ProviderFactory;

import support.SharedStatementImpl;

import support.SizeResolver;

import output.AudioData;

import output.EncodedChunk;

import output.Event;

import output.Output;

import app.bootstrap.AppHelpers;

import checks.NullChecks;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaMuxer;
import android.util.Size;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import motion.InterpolationPoint;
import motion.InterpolatorTable;
import motion.ScaleFactors;

import common.FloatVector;
import common.StreamMapWrapper;

import tracking.TrackerConfig;

import java.util.HashMap;

public final class MediaRepository implements Output {
    /**
     * Depending on the constructor, this is the database, the stream map wrapper, the tracker
     * configuration, or the encoder input.
     */
    public final Object source;
    /**
     * The helper shared statement, the size resolver, or the event callback, depending on the
     * constructor.
     */
    public Object helper;
    /**
     * The cache shared statement, the per-format size cache, the lazily created velocity vector,
     * or the muxer context, depending on the constructor.
     */
    public Object cache;
    public Object state;

    public MediaRepository(AppDatabase_Impl db) {
        this.source = db;
        this.helper = new SharedStatementImpl(db, 24);
        // MediaDeleteCallable runs this statement for nonzero ids and the helper statement for id
        // 0.
        this.cache = new SharedStatementImpl(db, 25);
        this.state = new caching.CacheHolder(new DaoFactory(db, 9), 1, new ProviderFactory(db, 3));
    }

    public MediaRepository(StreamConfigurationMap configurationMap, SizeResolver sizeResolver) {
        this.cache = new HashMap();
        this.state = new HashMap();
        new HashMap();
        this.source = new StreamMapWrapper(25, configurationMap);
        this.helper = sizeResolver;
    }

    public MediaRepository(TrackerConfig trackerConfig) {
        this.source = trackerConfig;
    }

    public MediaRepository(RecorderCore recorder, EncoderInput input, EventCallback callback, MuxerContext muxerContext) {
        this.state = recorder;
        this.source = input;
        this.helper = callback;
        this.cache = muxerContext;
    }

    /**
     * Resolved sizes are memoized per format. A clone is returned each time, so callers cannot
     * alter the cached array. A null or empty platform result is logged and returned as it is,
     * without being cached, so the next call queries the map again.
     */
    public Size[] getOutputSizes2(int i) {
        HashMap hashMap = (HashMap) this.cache;
        Size[] clone;
        if (hashMap.containsKey(i)) {
            if (hashMap.get(Integer.valueOf(i)) != null) {
                // A cached entry exists but holds null, so null is returned without querying the
                // map.
                return (Size[]) ((Size[]) hashMap.get(Integer.valueOf(i))).clone();
            }
            return null;
        }
        StreamConfigurationMap configurationMap = ((StreamConfigurationMap) ((StreamMapWrapper) this.source).map);
        Size[] outputSizes = configurationMap.getOutputSizes(i);
        if (outputSizes == null || outputSizes.length == 0) {
            AppHelpers.logWarning("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + i);
            clone = outputSizes;
        } else {
            clone = ((SizeResolver) this.helper).resolve(outputSizes, i);
            hashMap.put(i, clone);
            clone = clone.clone();
        }
        return clone;
    }

    /**
     * On the first call the velocity vector is created as a copy of floatVector; later calls
     * overwrite that same vector and return it, so callers share one mutable result. Each element
     * i takes its interpolation point from element i of the bias vector, which must hold at least
     * as many elements as the velocity vector.
     */
    public FloatVector estimateVelocity(long longNanos, FloatVector floatVector, FloatVector stabilizationBiasVector) {
        if (((FloatVector) this.cache) == null) {
            this.cache = floatVector.copy();
        }
        if (((FloatVector) this.cache) == null) {
            NullChecks.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = ((FloatVector) this.cache).size();
        for (int i = 0; i < size; i++) {
            if (((FloatVector) this.cache) == null) {
                NullChecks.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float value = stabilizationBiasVector.get(i);
            // Integer division truncates: 1,999,999 ns gives 1 ms.
            long millis = longNanos / 1000000L;
            TrackerConfig trackerConfig = (TrackerConfig) this.source;
            InterpolationPoint point = ((InterpolatorTable) trackerConfig.table).lookup(value);
            long duration = point.duration;
            // Fraction of the point's duration elapsed: 50 ms against a 100 ms duration gives 0.5;
            // a non-positive duration forces the fraction to 1. The element is then set to factor
            // times the scale for that fraction, divided by the duration, times 1000, and given
            // the sign of the point's value.
            float fraction = duration > 0 ? millis / ((float) duration) : 1.0f;
            ((FloatVector) this.cache).set(i, ((point.factor * ScaleFactors.create(fraction).scale) / ((float) duration)) * 1000.0f * Math.signum(point.value));
        }
        if (((FloatVector) this.cache) == null) {
            NullChecks.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return (FloatVector) this.cache;
    }

    @Override
    public void onEncodedData(EncodedChunk encodedData) {
        RecorderCore recorder = (RecorderCore) this.state;
        // An audio state of 3 is treated as a broken invariant: the chunk is closed first, then an
        // AssertionError is thrown.
        if (recorder.audioState == 3) {
            encodedData.close();
            throw new AssertionError("Audio is not enabled but audio encoded data is being produced.");
        }
        MediaMuxer mediaMuxer = recorder.muxer;
        MuxerContext muxerContext = (MuxerContext) this.cache;
        if (mediaMuxer != null) {
            try {
                recorder.writeAudio(encodedData, muxerContext);
            } catch (Throwable error) {
                // A failure while closing is attached as suppressed to the write error, so the
                // original write error is the one that propagates.
                try {
                    encodedData.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            encodedData.close();
            return;
        }
        if (!recorder.stopping) {
            recorder.audioQueue.add(new AudioData(encodedData));
            if (recorder.videoTrack != null) {
                AppHelpers.logDebug("Recorder", "Received audio data. Starting muxer...");
                recorder.startMuxer(muxerContext);
            } else {
                AppHelpers.logDebug("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.");
            }
        } else {
            AppHelpers.logDebug("Recorder", "Drop audio data since recording is stopping.");
        }
        encodedData.close();
    }

    @Override
    public void setErrorListener(StateListener listener) {
        ((RecorderCore) this.state).errorListener = listener;
    }

    @Override
    public void start(Event event) {
        RecorderCore recorder = (RecorderCore) this.state;
        if (recorder.recording == null) {
            ((EventCallback) this.helper).onEvent(event);
        }
    }

    @Override
    public void stop() {
        ((EncoderInput) this.source).setOutput(null);
    }
}
