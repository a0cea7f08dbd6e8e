package app.media

/** What a decrypt path gives for an image: a [ReadyBitmap] or one of the outcomes below. */
interface ImageState

/** The bytes decrypted but do not decode as an image. */
object NoBitmap : ImageState

/** No key for the item, or the server refuses it (403). */
object NotFound : ImageState

/** The download or the decryption failed. */
object FetchFailed : ImageState

/** The network failed (an IOException). */
object Done : ImageState
