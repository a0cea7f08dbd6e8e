// Stands in for CameraX camera-video (androidx.camera:camera-video), which can't be had here: a
// Recorder with no camera behind it. The members are those the app calls: the Recorder internals
// that app/polling/AudioRecordingStarter inlines (lock, ids, state, pending/active record, executor,
// media spec), VideoCapture.withOutput/getOutput, Recording.stop and the Start/Finalize events.
// Stopping a recording writes a short MP4 (one video track without samples, of the recording's
// duration, with a udta metadata box) to the output's file descriptor.
package androidx.camera.video

import android.content.Context
import android.media.MediaRecorder
import android.os.ParcelFileDescriptor
import androidx.core.util.Consumer
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor

interface VideoOutput

class VideoCapture<T : VideoOutput> private constructor(private val output: T) {
    fun getOutput(): T = output

    companion object {
        @JvmStatic
        fun <T : VideoOutput> withOutput(output: T) = VideoCapture(output)
    }
}

class AudioSpec(@JvmField val source: Int)

class MediaSpec(@JvmField val audioSettings: AudioSpec)

abstract class OutputOptions

class FileDescriptorOutputOptions(private val options: FileDescriptorOutputOptionsInternal) : OutputOptions() {
    val parcelFileDescriptor: ParcelFileDescriptor get() = options.parcelFileDescriptor

    class FileDescriptorOutputOptionsInternal(
        @JvmField val fileSizeLimit: Long,
        @JvmField val durationLimit: Long,
        @JvmField val parcelFileDescriptor: ParcelFileDescriptor,
    )
}

abstract class VideoRecordEvent internal constructor(val outputOptions: OutputOptions) {
    class Start internal constructor(outputOptions: OutputOptions) : VideoRecordEvent(outputOptions)

    class Finalize internal constructor(outputOptions: OutputOptions, val error: Int) : VideoRecordEvent(outputOptions) {
        fun hasError() = error != ERROR_NONE

        companion object {
            const val ERROR_NONE = 0
            const val ERROR_UNKNOWN = 1
            const val ERROR_INVALID_OUTPUT_OPTIONS = 5
        }
    }
}

/** A started recording; [stop] ends it and the listener gets [VideoRecordEvent.Finalize]. */
class Recording(
    private val recorder: Recorder,
    private val recordingId: Long,
    private val outputOptions: OutputOptions,
    private var finalized: Boolean,
) : AutoCloseable {
    fun stop() {
        if (finalized) return
        finalized = true
        recorder.stop(recordingId)
    }

    override fun close() = stop()
}

class Recorder private constructor() : VideoOutput {
    enum class State { CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR }

    class Builder {
        fun build() = Recorder()
    }

    @JvmField val lock = Any()
    @JvmField var lastRecordingId = 0L
    @JvmField var state = State.IDLING
    @JvmField var pendingRecording: RecordingRecord? = null
    @JvmField var activeRecording: RecordingRecord? = null
    @JvmField val executor = Executor { it.run() }
    @JvmField val mediaSpecSource = MediaSpec(AudioSpec(MediaRecorder.AudioSource.MIC))

    fun setState(state: State) {
        this.state = state
    }

    /** A recording's output, listener and id, from its start request to its end. */
    class RecordingRecord(
        @JvmField val outputOptions: OutputOptions,
        private val listenerExecutor: Executor,
        private val listener: Consumer<VideoRecordEvent>,
        @JvmField val recordingId: Long,
    ) {
        internal var startedAt = 0L

        @Throws(IOException::class)
        fun prepareOutput(context: Context) {
            if ((outputOptions as FileDescriptorOutputOptions).parcelFileDescriptor.fileDescriptor?.valid() != true) {
                throw IOException("the file descriptor is not valid")
            }
        }

        internal fun send(event: VideoRecordEvent) = listenerExecutor.execute { listener.accept(event) }
    }

    /** The Recorder's queued work after a start request: kind 0 from IDLING, 1 from ERROR; both start the pending record. */
    class RecorderTask(private val recorder: Recorder, private val kind: Int) : Runnable {
        override fun run() {
            val record = synchronized(recorder.lock) {
                val record = recorder.pendingRecording ?: return
                recorder.pendingRecording = null
                recorder.activeRecording = record
                recorder.state = State.RECORDING
                record
            }
            record.startedAt = System.nanoTime()
            record.send(VideoRecordEvent.Start(record.outputOptions))
        }
    }

    fun finalizeWithError(record: RecordingRecord, error: Int) = record.send(VideoRecordEvent.Finalize(record.outputOptions, error))

    internal fun stop(recordingId: Long) {
        val record = synchronized(lock) {
            val record = activeRecording?.takeIf { it.recordingId == recordingId } ?: return
            activeRecording = null
            state = State.IDLING
            record
        }
        val output = (record.outputOptions as FileDescriptorOutputOptions).parcelFileDescriptor
        val error = try {
            // Written through the app's own descriptor, which the app closes (as with CameraX).
            FileOutputStream(output.fileDescriptor).write(mp4((System.nanoTime() - record.startedAt) / 1_000_000 + 1))
            VideoRecordEvent.Finalize.ERROR_NONE
        } catch (e: IOException) {
            VideoRecordEvent.Finalize.ERROR_UNKNOWN
        }
        finalizeWithError(record, error)
    }

    companion object {
        @JvmStatic
        fun <T> currentValue(source: T): T = source

        private fun box(type: String, vararg parts: ByteArray): ByteArray {
            val size = 8 + parts.sumOf { it.size }
            val out = ByteBuffer.allocate(size).putInt(size).put(type.toByteArray(Charsets.ISO_8859_1))
            parts.forEach { out.put(it) }
            return out.array()
        }

        private fun ints(vararg values: Int): ByteArray =
            ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

        private val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)

        /** An MP4 of [durationMs] (time scale 1000) with one 640×480 video track that holds no samples. */
        internal fun mp4(durationMs: Long): ByteArray {
            val d = durationMs.toInt()
            val table = ints(0, 0)
            return box("ftyp", "isom".toByteArray(), ints(0x200), "isomiso2mp41".toByteArray()) +
                box("moov",
                    box("mvhd", ints(0, 0, 0, 1000, d, 0x10000, 0x01000000, 0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
                    box("trak",
                        box("tkhd", ints(3, 0, 0, 1, 0, d, 0, 0, 0, 0), matrix, ints(640 shl 16, 480 shl 16)),
                        box("mdia",
                            box("mdhd", ints(0, 0, 0, 1000, d, 0x55C40000)),
                            box("hdlr", ints(0, 0), "vide".toByteArray(), ints(0, 0, 0), "VideoHandle\u0000".toByteArray()),
                            box("minf",
                                box("vmhd", ints(1, 0, 0)),
                                box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                                box("stbl", box("stsd", table), box("stts", table), box("stsc", table),
                                    box("stsz", ints(0, 0, 0)), box("stco", table))))),
                    box("udta", box("\u00a9too", "camera stand-in".toByteArray()))) +
                box("mdat")
        }
    }
}
