package actions

import androidx.lifecycle.viewModelScope
import app.gallery.CancelUploadCoroutine
import app.gallery.FolderViewModel
import app.media.UploadProgress
import app.media2.GrantDto
import kotlinx.coroutines.launch

/**
 * A click bound to a target and an item (app.navigation.HomeScreenContent): kind 9 cancels the
 * upload on the gallery's view model, kind 11 hands the grant's id to the revoke callback.
 */
class BoundAction(private val target: Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            9 -> {
                val viewModel = target as FolderViewModel
                viewModel.viewModelScope.launch { CancelUploadCoroutine(viewModel, (item as UploadProgress).localId).cancel() }
            }
            else -> (target as (String) -> Unit)((item as GrantDto).id)
        }
    }
}
