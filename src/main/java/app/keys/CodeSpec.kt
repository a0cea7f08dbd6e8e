package app.keys

import app.media.Contact

/**
 * The item key of the contacts list's rows (connections.ConnectionsListContent, kinds 24 to 27, one
 * per section): the contact's connection id. R8 merged these lambdas with the navOptions lambdas,
 * which are specs.CodeSpec.
 */
class CodeSpec(@Suppress("unused") private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Contact).connectionId
}
