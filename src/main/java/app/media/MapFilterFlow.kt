/*
 * Adapts a collector so each emitted list of folder entities goes downstream as records, dropping
 * entities for which decryptFolder returns null.
 */
package app.media

import app.ids.FolderEntity
import kotlinx.coroutines.flow.FlowCollector

internal class MapFilterFlow(private val downstream: FlowCollector<List<FolderRecord>>, private val mapper: FolderRepository2, private val mode: Int) : FlowCollector<List<FolderEntity>> {
    override suspend fun emit(value: List<FolderEntity>) {
        downstream.emit(value.mapNotNull { mapper.decryptFolder(it) })
    }
}
