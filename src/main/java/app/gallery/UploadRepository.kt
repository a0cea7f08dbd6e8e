package app.gallery

import app.media.UploadProgress
import kotlinx.coroutines.flow.Flow

/** A source of pending uploads, one item at a time (app.flow.collect.AllItemsCollector gathers them). */
interface UploadRepository {
    fun flow(): Flow<UploadProgress>
}
