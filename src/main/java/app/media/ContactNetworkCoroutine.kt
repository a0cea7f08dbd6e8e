package app.media

import app.media2.GrantDto

/** The grants of my folder [folderId] (FolderCallCoroutine kind 0), run through [FolderRepository.execute]. */
suspend fun ContactNetworkCoroutine(sharing: FolderRepository, folderId: String): ActionResult<List<GrantDto>> =
    sharing.execute(grantsCall(sharing, folderId, 0))

/** The call that lists the grants I gave to [peerId] (kind 1), for [FolderRepository.execute]. */
fun contactNetworkCoroutine(sharing: FolderRepository, peerId: String): suspend () -> List<GrantDto> =
    grantsCall(sharing, peerId, 1)

@Suppress("UNCHECKED_CAST")
private fun grantsCall(sharing: FolderRepository, id: String, kind: Int): suspend () -> List<GrantDto> =
    { FolderCallCoroutine(sharing, id, kind).invoke() as List<GrantDto> }
