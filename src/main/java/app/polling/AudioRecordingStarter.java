package app.polling;

import app.runtime.AvatarState;
import app.runtime.IntStateHolder;
import app.runtime.ReadableState;

import app.bootstrap.AppHelpers;

import app.video.ContactFlowWrapper;
import app.video.DescriptorOutputConfig;
import app.video.DescriptorOutputOptions;
import app.video.GalleryViewModel;
import app.video.MediaSettings;
import app.video.RecorderHolder;
import app.video.RecorderTask;
import app.video.RecordingEntry;
import app.video.RecordingHandle;

import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.support.v4.media.session.ContextResolver;

import app.camera.RecordEventListener;
import app.checks.NullChecks;
import app.functions.NullaryFunction;
import app.functions.SuspendFunction;
import app.media.SpillFile;

import app.util.StreamUtils;

import app.activity.PermissionLauncher;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Starts a recording with audio into a new spill file, or asks for the microphone permission first
 * when audio is not yet enabled. Every field is read fresh on each call, so one instance can be
 * invoked repeatedly.
 */
public final class AudioRecordingStarter implements NullaryFunction {
    public final PermissionLauncher permissionRequester;
    public final NullaryFunction spillFileFactory;
    public final RecorderHolder recorder;
    public final Context context;
    public final AvatarState audioEnabledState;
    public final IntStateHolder audioSourceSelector;
    public final AvatarState audioFlag;
    public final AvatarState recordingFileState;
    public final SuspendFunction eventListener;
    public final AvatarState recordingState;

    public AudioRecordingStarter(PermissionLauncher permissionRequester, NullaryFunction spillFileFactory, RecorderHolder recorder, Context context, AvatarState audioEnabledState, IntStateHolder audioSourceSelector, AvatarState audioFlag, AvatarState recordingFileState, SuspendFunction eventListener, AvatarState recordingState) {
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
    public final Object call() {
        try {
            PermissionLauncher permissionLauncher = this.permissionRequester;
            NullaryFunction fileFactory = this.spillFileFactory;
            RecorderHolder recorderHolder = this.recorder;
            Context context = this.context;
            ReadableState audioEnabled = this.audioEnabledState;
            Object value = audioEnabled.getValue();
            boolean supportsAudio = false;
            boolean recorderIdle = true;

            // Asking for the permission ends this call. No file is created and no state changes
            // until a later call finds audio enabled.
            if (!(Boolean) value) {
                permissionLauncher.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            }
            int errorCode = 0;
            // The source selector and audio flag are reset to their starting values before a new
            // file is created.
            this.audioSourceSelector.setIntValue(0);
            this.audioFlag.setValue(Boolean.FALSE);
            SpillFile spillFile = (SpillFile) fileFactory.call();
            // The file is published before the recorder accepts it. If any later step throws,
            // recordingFileState still holds this file.
            this.recordingFileState.setValue(spillFile);
            // read-write access, creating the file if needed
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(spillFile.file, 939524096);
            NullChecks.checkExpressionNotNull("open(...)", parcelFileDescriptor);
            DescriptorOutputOptions outputOptions = new DescriptorOutputOptions(new DescriptorOutputConfig(0L, 0L, parcelFileDescriptor));

            ContactFlowWrapper universalRecorder = (ContactFlowWrapper) recorderHolder.getOutput();
            RecordingHandle recordingHandle = null;
            Context permissionContext = ContextResolver.resolveContext(context);
            int pid = Process.myPid();
            int uid = Process.myUid();
            String packageName = permissionContext.getPackageName();
            // The permission is checked again even though audioEnabled was true. Only an outright
            // denial (-1) aborts; an app-op denial (-2) lets the recording go ahead.
            int permissionResult = permissionContext.checkPermission("android.permission.RECORD_AUDIO", pid, uid);
            // -1: permission denied, -2: app op denied, 0: granted
            permissionCheck: {
                if (permissionResult == -1) {
                    permissionResult = -1;
                    break permissionCheck;
                }
                String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                permissionResult = 0;
                if (op == null) {
                    break permissionCheck;
                }
                // Without a package name, the first package registered for this uid is used. A uid
                // with no packages counts as a plain denial (-1).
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
                // For this app's own uid and package, the op must pass for both the calling uid
                // and the op package name. A missing AppOpsManager yields 1, which becomes -2
                // below.
                if (isSelf) {
                    AppOpsManager appOpsManager = permissionContext.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    permissionResult = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                    if (permissionResult == 0) {
                        opPackageName = permissionContext.getOpPackageName();
                        permissionResult = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, opPackageName);
                    }
                } else {
                    // Other packages go through a proxy op note, which records the access instead
                    // of only checking it.
                    permissionResult = permissionContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                permissionResult = permissionResult == 0 ? 0 : -2;
            }
            if (permissionResult == -1) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            MediaSettings mediaSettings = (MediaSettings) ContactFlowWrapper.currentValue(universalRecorder.mediaSpecSource);
            // A source of 0 means the recorder has no audio configured, and the check below then
            // fails.
            if (mediaSettings.audioSettings.source != 0) {
                supportsAudio = true;
            }
            StreamUtils.checkState("The Recorder this recording is associated to doesn't support audio.", supportsAudio);

            Executor executor = context.getMainExecutor();
            RecordEventListener recordEventListener = new RecordEventListener(this.eventListener, this.recordingState, this.audioFlag, this.recordingFileState, 1);

            StreamUtils.checkNotNull("Listener Executor can't be null.", executor);

            long id;
            RecordingEntry recording = null;
            IOException error = null;
            synchronized (universalRecorder.lock) {
                // The id is taken and incremented under the lock on every call, even when the
                // start is rejected below. Ids stay unique but can have gaps.
                id = universalRecorder.lastRecordingId + 1L;
                universalRecorder.lastRecordingId = id;
                // Ordinals 0, 3, 6, 7 and 8 accept a new pending recording. Ordinals 1 and 2
                // already hold a pending recording, and 4 and 5 an active one; that recording is
                // reported after the lock is released.
                switch (universalRecorder.state.ordinal()) {
                    case 0:
                    case 3:
                    case 6:
                    case 7:
                    case 8: {
                        if (universalRecorder.state == GalleryViewModel.IDLING) {
                            if (universalRecorder.activeRecording != null || universalRecorder.pendingRecording != null) recorderIdle = false;
                            StreamUtils.checkState("Expected recorder to be idle but a recording is either pending or in progress.", recorderIdle);
                        }
                        // On success the recorder always ends in PENDING_RECORDING. A task is
                        // queued only when leaving IDLING (task 0) or ERROR (task 1).
                        try {
                            RecordingEntry pendingRecording = new RecordingEntry(outputOptions, executor, recordEventListener, id);
                            pendingRecording.prepareOutput(permissionContext);
                            universalRecorder.pendingRecording = pendingRecording;
                            if (universalRecorder.state == GalleryViewModel.IDLING) {
                                universalRecorder.setState(GalleryViewModel.PENDING_RECORDING);
                                universalRecorder.executor.execute(new RecorderTask(universalRecorder, 0));
                            } else if (universalRecorder.state == GalleryViewModel.ERROR) {
                                universalRecorder.setState(GalleryViewModel.PENDING_RECORDING);
                                universalRecorder.executor.execute(new RecorderTask(universalRecorder, 1));
                            } else {
                                universalRecorder.setState(GalleryViewModel.PENDING_RECORDING);
                            }
                        }
                        catch (IOException e) {
                            // The failure is only recorded here. The entry is finalized with code
                            // 5 after the lock is released.
                            error = e;
                            errorCode = 5;
                        }
                        break;
                    }
                    case 1:
                    case 2: {
                        recording = universalRecorder.pendingRecording;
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

            // A failed output preparation still produces a handle, created with the flag set to
            // true. It shares the id of the entry finalized with the error code.
            if (errorCode != 0) {
                AppHelpers.logError("Recorder", "Recording was started when the Recorder had encountered error " + error);
                universalRecorder.finalizeWithError(
                        new RecordingEntry(outputOptions, executor, recordEventListener, id), errorCode);
                recordingHandle = new RecordingHandle(universalRecorder, id, outputOptions, true);
            } else {
                recordingHandle = new RecordingHandle(universalRecorder, id, outputOptions, false);
            }

            this.recordingState.setValue(recordingHandle);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening the file, escape unchanged
            // even though call() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
