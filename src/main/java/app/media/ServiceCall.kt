package app.media

import app.media2.UpdateMeRequest
import app.net.MultiRoleHolder

/**
 * Runs one of two server calls picked by kind: updating the current user (0) or fetching a folder.
 */
suspend fun ServiceCall(kind: Int, owner: Any, argument: Any): Any =
    if (kind == 0) (owner as MultiRoleHolder).apiService.updateMe(argument as UpdateMeRequest) else
        (owner as FolderRepository2).clientState.getFolder(argument as String)
