package video

import androidx.media3.datasource.DataSource

/**
 * A video for the viewer's player (MediaLoadCoroutine called it app.player.VideoSource): the blob's
 * address, the folder key that decrypts it ([data], wiped when the viewer lets go of the media),
 * and the media3 data source that streams and decrypts it.
 */
class VideoBuffer(val url: String, @JvmField val data: ByteArray, val dataSourceFactory: DataSource.Factory)
