package unnamed

/**
 * Written from its caller (ReaderUtils2.pruneTree): a node of a route tree with its id (a), its
 * parent's id (b) and its children (c). A group node carries a route with its label, description
 * and icon; a leaf node its kind, tags, flags and items.
 */
abstract class RouteNode {
    abstract fun a(): String?
}

class GroupNode(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: List<RouteNode>,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String?,
) : RouteNode() {
    override fun a(): String? = a
}

class LeafNode(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: List<RouteNode>,
    @JvmField val d: NodeKind?,
    @JvmField val e: Set<String>?,
    @JvmField val f: NodeFlags?,
    @JvmField val g: List<Any?>,
) : RouteNode() {
    override fun a(): String? = a
}

/** The kind of a leaf node; pruneTree passes it through. */
class NodeKind(@JvmField val name: String)

/** The flags of a leaf node; pruneTree passes them through. */
class NodeFlags(@JvmField val bits: Int)
