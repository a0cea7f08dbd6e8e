package app.media

import app.ids.FolderEntity
import kotlinx.coroutines.flow.FlowCollector

private class MapFilterFlow(private val mapper: FolderRepository, private val downstream: FlowCollector<List<FolderRecord>>) : FlowCollector<List<FolderEntity>> {
    override suspend fun emit(value: List<FolderEntity>) {
        // Folders that decryptFolder returns null for are dropped from the list.
        downstream.emit(value.mapNotNull { mapper.decryptFolder(it) })
    }
}
