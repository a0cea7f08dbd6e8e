/*
 * Converts each list that reaches emit into another shape, chosen by the mode fixed at
 * construction, and forwards the result to the downstream collector. This lets one class sit
 * between several upstream flows and their consumers.
 */
package app.media

import app.ids.ContactEntity
import app.ids.MediaEntity
import app.ids.PendingUploadEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ContactEntity>
                downstream.emit(list.map { it.toModel() })
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<PendingUploadEntity>
                // Percent uses integer division and rounds down. For example, 3 of 8 chunks gives
                // 300 / 8 = 37. A zero chunk count yields 0 instead of dividing by zero.
                downstream.emit(list.map { p ->
                    UploadProgress(
                        p.localId,
                        p.folderId,
                        if (p.chunkCount == 0) 0 else (p.uploadedChunks * 100 / p.chunkCount),
                        p.state == "failed",
                    )
                })
            }
            2 -> {
                // Keeps at most the last four items of each folder
                @Suppress("UNCHECKED_CAST")
                val byFolder = (value as List<MediaEntity>).groupBy { it.folderId }.mapValues { e -> e.value.takeLast(4) }
                // Folder keys keep the order in which each folder first appears in the input list.
                downstream.emit(byFolder)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Contact>
                downstream.emit(list.filter { it.status == ConnectionStatus.Accepted })
            }
        }
    }
}
