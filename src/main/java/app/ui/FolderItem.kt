/*
 * Draws one tappable folder card: a thumbnail of the folder's first media item when there is one,
 * then the name, the caller-formatted count label and, for shared folders, the share label.
 */
@file:JvmMultifileClass
@file:JvmName("UiComponents")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ids.MediaEntity
import app.media.ImportContext
import w5.mediaThumbnail

/**
 * One folder of the gallery grid (app.gallery.GalleryItemsBuilder): the first item's thumbnail,
 * the name, the item count and, when shared, the share count; a tap opens the folder.
 */
@Composable
fun FolderItem(
    name: String?,
    mediaCount: Int,
    shared: Boolean,
    grantCount: Int,
    media: List<*>,
    decryptor: ImportContext,
    countLabel: String,
    shareLabel: String,
    modifier: Modifier?,
    onClick: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier; the test tag lets UI tests find each
    // folder card.
    Card(onClick, (modifier ?: Modifier).fillMaxWidth().testTag("gallery:folder")) {
        // The list is untyped, so its first element is cast to MediaEntity; an empty list gives no
        // thumbnail.
        val cover = media.firstOrNull() as MediaEntity?
        if (cover != null) mediaThumbnail(cover, decryptor, onClick, currentComposer, 0)
        Column(Modifier.padding(12.dp)) {
            // A null name shows as empty text rather than dropping the title line.
            Text(name ?: "", style = MaterialTheme.typography.titleMedium)
            Text(countLabel, style = MaterialTheme.typography.bodySmall)
            if (shared) Text(shareLabel, style = MaterialTheme.typography.bodySmall)
        }
    }
}
