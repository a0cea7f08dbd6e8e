package app.media

/**
 * The result of a server call: [SuccessResult] with its value, [FailedResult] with the server's
 * error code and HTTP status, or [Empty] when the call failed for lack of network (an IOException).
 */
interface ActionResult<out T>

object Empty : ActionResult<Nothing>
