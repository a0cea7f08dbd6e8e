// Stands in for CameraX camera-core (androidx.camera:camera-core), which can't be had here: an
// ImageCapture with no camera behind it. takePicture draws a frame (a colour that changes with each
// picture and a disc) and hands it over as a JPEG ImageProxy; Logger writes to the Android log.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class ImageCaptureException(message: String) : Exception(message)

interface ImageProxy : AutoCloseable {
    interface PlaneProxy {
        val buffer: ByteBuffer
    }

    val width: Int
    val height: Int
    val format: Int
    val planes: Array<PlaneProxy>
}

class ImageCapture private constructor() {
    class Builder {
        fun build() = ImageCapture()
    }

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    private var taken = 0

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(40 + 50 * (taken % 4), 90, 200 - 40 * (taken % 4)))
        canvas.drawCircle(320f, 240f, 120f, Paint().apply { color = Color.WHITE })
        taken++
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        bitmap.recycle()
        val image = object : ImageProxy {
            override val width = 640
            override val height = 480
            override val format = android.graphics.ImageFormat.JPEG
            override val planes = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                override val buffer: ByteBuffer = ByteBuffer.wrap(jpeg)
            })
            override fun close() {}
        }
        executor.execute { callback.onCaptureSuccess(image) }
    }
}

object Logger {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
