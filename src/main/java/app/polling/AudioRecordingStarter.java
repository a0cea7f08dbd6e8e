/*
 * Starts an audio recording into a new spill file when invoked, or asks for the RECORD_AUDIO
 * permission instead when audioEnabledState holds false. On the recording path it resets the audio
 * selector and flag, stores the new SpillFile, and opens it as a read-write descriptor. It then
 * checks the permission and its app op, and requires the Recorder's media spec to carry an audio
 * source. Under the Recorder's lock it takes a new recording id and either queues a pending
 * RecordingRecord or finds one already pending or active and refuses. The Recording handle is
 * written to recordingState; any failure closes the descriptor and rethrows.
 */
package app.polling;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.camera.core.Logger;

import androidx.camera.video.Recorder;
import androidx.camera.video.FileDescriptorOutputOptions.FileDescriptorOutputOptionsInternal;
import androidx.camera.video.FileDescriptorOutputOptions;
import androidx.camera.video.MediaSpec;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.Recorder.RecorderTask;
import androidx.camera.video.Recorder.RecordingRecord;
import androidx.camera.video.Recording;

import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import androidx.camera.core.impl.utils.ContextUtil;

import app.camera.RecordEventListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.media.SpillFile;

import androidx.core.util.Preconditions;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Implements Function0 so it can be handed on as a no-argument callback; each call that passes the
 * audio check creates another spill file.
 */
public final class AudioRecordingStarter implements Function0 {
    public final ManagedActivityResultLauncher permissionRequester;
    public final Function0 spillFileFactory;
    public final VideoCapture<Recorder> recorder;
    public final Context context;
    public final MutableState audioEnabledState;
    /**
     * Reset to 0 at the start of every recording attempt.
     */
    public final MutableIntState audioSourceSelector;
    /**
     * Reset to false at each start and also handed to the RecordEventListener.
     */
    public final MutableState audioFlag;
    /**
     * Receives the new SpillFile before its descriptor is opened, so it is already replaced even
     * if opening or starting then fails.
     */
    public final MutableState recordingFileState;
    public final Function1 eventListener;
    /**
     * Receives the Recording handle, including the one built after a failed prepare; also handed
     * to the RecordEventListener.
     */
    public final MutableState recordingState;

    public AudioRecordingStarter(ManagedActivityResultLauncher permissionRequester, Function0 spillFileFactory, VideoCapture<Recorder> recorder, Context context, MutableState audioEnabledState, MutableIntState audioSourceSelector, MutableState audioFlag, MutableState recordingFileState, Function1 eventListener, MutableState recordingState) {
        this.permissionRequester = permissionRequester;
        this.spillFileFactory = spillFileFactory;
        this.recorder = recorder;
        this.context = context;
        this.audioEnabledState = audioEnabledState;
        this.audioSourceSelector = audioSourceSelector;
        this.audioFlag = audioFlag;
        this.recordingFileState = recordingFileState;
        this.eventListener = eventListener;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke() {
        // Declared outside the try so the catch can close it; it stays null until the file is
        // opened, so earlier failures have nothing to close.
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            ManagedActivityResultLauncher permissionLauncher = this.permissionRequester;
            Function0 fileFactory = this.spillFileFactory;
            VideoCapture<Recorder> recorderHolder = this.recorder;
            Context context = this.context;
            State audioEnabled = this.audioEnabledState;
            Object value = audioEnabled.getValue();
            boolean supportsAudio = false;
            boolean recorderIdle = true;

            // When false, only the permission request is launched: no file is made and no state
            // changes. A null value fails on unboxing and is rethrown by the catch.
            if (!(Boolean) value) {
                permissionLauncher.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            }
            int errorCode = 0;
            this.audioSourceSelector.setIntValue(0);
            this.audioFlag.setValue(Boolean.FALSE);
            SpillFile spillFile = (SpillFile) fileFactory.invoke();
            this.recordingFileState.setValue(spillFile);
            // MODE_CREATE makes the file if absent. On success the descriptor is left open because
            // outputOptions carries it into the recording; it is closed here only on failure.
            parcelFileDescriptor = ParcelFileDescriptor.open(spillFile.file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            Intrinsics.checkNotNullExpressionValue(parcelFileDescriptor, "open(...)");
            FileDescriptorOutputOptions outputOptions = new FileDescriptorOutputOptions(new FileDescriptorOutputOptionsInternal(0L, 0L, parcelFileDescriptor));

            Recorder universalRecorder = recorderHolder.getOutput();
            Recording recordingHandle = null;
            // The permission and app-op checks and prepareOutput all use this persistent
            // application context rather than the given one.
            Context permissionContext = ContextUtil.getPersistentApplicationContext(context);
            int pid = Process.myPid();
            int uid = Process.myUid();
            String packageName = permissionContext.getPackageName();
            // A result of -1 skips every app-op check below and goes straight to the exception.
            int permissionResult = permissionContext.checkPermission("android.permission.RECORD_AUDIO", pid, uid);
            // -1: permission denied, -2: app op denied, 0: granted
            permissionCheck: {
                if (permissionResult == -1) {
                    permissionResult = -1;
                    break permissionCheck;
                }
                // A permission with no app op leaves the result at 0, granted.
                String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                permissionResult = 0;
                if (op == null) {
                    break permissionCheck;
                }
                // Without a package name the first package for the uid is used; a uid with no
                // packages counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = permissionContext.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        permissionResult = -1;
                        break permissionCheck;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = Process.myUid();
                String currentPackageName = permissionContext.getPackageName();
                boolean isSelf = currentUid == uid && Objects.equals(currentPackageName, packageName);
                String opPackageName = null;
                if (isSelf) {
                    AppOpsManager appOpsManager = permissionContext.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    // A missing AppOpsManager yields 1, which the mapping at the end of the block
                    // turns into -2. The own uid is checked with the op package name only when the
                    // calling-uid check returns 0.
                    permissionResult = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                    if (permissionResult == 0) {
                        opPackageName = permissionContext.getOpPackageName();
                        permissionResult = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, opPackageName);
                    }
                } else {
                    // For a different uid or package the op is noted as a proxy op rather than
                    // only checked.
                    permissionResult = permissionContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any non-zero app-op mode collapses to -2; for example a mode of 1 becomes -2.
                permissionResult = permissionResult == 0 ? 0 : -2;
            }
            // Only -1 throws here; a -2 result goes on to the media spec check.
            if (permissionResult == -1) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            MediaSpec mediaSettings = Recorder.currentValue(universalRecorder.mediaSpecSource);
            // A source of 0 leaves supportsAudio false, so the next precondition throws
            // IllegalStateException.
            if (mediaSettings.audioSettings.source != 0) {
                supportsAudio = true;
            }
            Preconditions.checkState(supportsAudio, "The Recorder this recording is associated to doesn't support audio.");

            Executor executor = context.getMainExecutor();
            RecordEventListener recordEventListener = new RecordEventListener(this.eventListener, this.recordingState, this.audioFlag, this.recordingFileState, 1);

            Preconditions.checkNotNull(executor, "Listener Executor can't be null.");

            long id;
            RecordingRecord recording = null;
            IOException error = null;
            // Id allocation and the state check share one hold of the lock, so concurrent starts
            // get distinct ids. The id is taken even if the start is refused: lastRecordingId 4
            // gives this call 5 and the next call 6.
            synchronized (universalRecorder.lock) {
                id = universalRecorder.lastRecordingId + 1L;
                universalRecorder.lastRecordingId = id;
                // Ordinals 0, 3, 6, 7 and 8 accept a new pending record; 1 and 2 yield the
                // existing pending record and 4 and 5 the active one, which are refused after the
                // lock is released; any other ordinal changes nothing.
                switch (universalRecorder.state.ordinal()) {
                    case 0:
                    case 3:
                    case 6:
                    case 7:
                    case 8: {
                        // In IDLING there must be neither an active nor a pending record, or
                        // checkState throws and the lock is released.
                        if (universalRecorder.state == Recorder.State.IDLING) {
                            if (universalRecorder.activeRecording != null || universalRecorder.pendingRecording != null) recorderIdle = false;
                            Preconditions.checkState(recorderIdle, "Expected recorder to be idle but a recording is either pending or in progress.");
                        }
                        try {
                            RecordingRecord pendingRecording = new RecordingRecord(outputOptions, executor, recordEventListener, id);
                            // pendingRecording is assigned only after prepareOutput succeeds, so
                            // an IOException leaves the Recorder's pending record and state
                            // untouched.
                            pendingRecording.prepareOutput(permissionContext);
                            universalRecorder.pendingRecording = pendingRecording;
                            // Every accepted state moves to PENDING_RECORDING; IDLING posts
                            // RecorderTask 0 and ERROR posts RecorderTask 1 on the Recorder's
                            // executor, while the others post nothing.
                            if (universalRecorder.state == Recorder.State.IDLING) {
                                universalRecorder.setState(Recorder.State.PENDING_RECORDING);
                                universalRecorder.executor.execute(new RecorderTask(universalRecorder, 0));
                            } else if (universalRecorder.state == Recorder.State.ERROR) {
                                universalRecorder.setState(Recorder.State.PENDING_RECORDING);
                                universalRecorder.executor.execute(new RecorderTask(universalRecorder, 1));
                            } else {
                                universalRecorder.setState(Recorder.State.PENDING_RECORDING);
                            }
                        }
                        catch (IOException e) {
                            // The failure is kept and handled only after the lock is released,
                            // with code 5 passed on to finalizeWithError.
                            error = e;
                            errorCode = 5;
                        }
                        break;
                    }
                    case 1:
                    case 2: {
                        recording = universalRecorder.pendingRecording;
                        // In these states a pending record must exist; a null throws
                        // NullPointerException.
                        Objects.requireNonNull(recording);
                        break;
                    }
                    case 4:
                    case 5: {
                        recording = universalRecorder.activeRecording;
                        break;
                    }
                    default:
                        break;
                }
            }

            if (recording != null) {
                throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
            }

            if (errorCode != 0) {
                Logger.e("Recorder", "Recording was started when the Recorder had encountered error " + error);
                // A separate RecordingRecord with the same id is finalized with the error code,
                // and a handle is still built and stored, so the caller gets a Recording even
                // though nothing was queued.
                universalRecorder.finalizeWithError(
                        new RecordingRecord(outputOptions, executor, recordEventListener, id), errorCode);
                recordingHandle = new Recording(universalRecorder, id, outputOptions, true);
            } else {
                recordingHandle = new Recording(universalRecorder, id, outputOptions, false);
            }

            this.recordingState.setValue(recordingHandle);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            if (parcelFileDescriptor != null) {
                try {
                    // Close failures are swallowed so the original throwable is the one rethrown.
                    parcelFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            // sneakyThrow never returns; writing throw lets the compiler treat this path as
            // ending, and checked exceptions such as IOException pass through although invoke
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and the throwable leaves as itself.
        throw (T) thrown;
    }
}
