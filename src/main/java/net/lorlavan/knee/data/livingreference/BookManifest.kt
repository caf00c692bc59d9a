/*
 * Describes a published work as a tree of catalog nodes linked by `parentId`, plus metadata-only
 * entries that attach to available nodes by slug. `orderNodes` flattens the tree depth-first, and
 * `validate` compares its length with the node count to reject cycles and unreachable nodes.
 * `collectAncestors` walks parent links upward. Entries whose node has a special kind, or whose
 * slug is `contents`, are left out of `bodyEntries`.
 */
package net.lorlavan.knee.data.livingreference

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SlugValidator

@Serializable
data class BookManifest(
    @SerialName("schema_version") val schemaVersion: Int = 2,
    @SerialName("catalog_revision") val catalogRevision: Int = 0,
    @JvmField val revision: String,
    @JvmField val work: LivingReferenceWork,
    @JvmField val nodes: List<BookCatalogNode>,
    @JvmField val entries: List<LivingReferenceEntry>,
    val language: String? = null,
    @SerialName("translation_of") val translationOf: String? = null
) {
    /**
     * Returns the catalog nodes in depth-first order paired with their depth,
     * or an empty list if a node is reached twice (cycle or duplicate id).
     */
    fun orderNodes(): List<Pair<BookCatalogNode, Int>> {
        // The null key collects the root nodes. Siblings are sorted by `sortOrder` and then by
        // `id`, so the order stays the same between runs.
        val childrenByParent = nodes.groupBy { it.parentId }
            .mapValues { entry -> entry.value.sortedWith(compareBy({ it.sortOrder }, { it.id })) }
        val result = mutableListOf<Pair<BookCatalogNode, Int>>()
        val seen = mutableSetOf<String>()
        val stack = ArrayDeque<Pair<BookCatalogNode, Int>>()
        // Roots are pushed in reverse so the first sibling is popped first. With roots A (order 1)
        // and B (order 2), B is pushed and then A, so A and its whole subtree come out before B.
        childrenByParent[null].orEmpty().asReversed().forEach { stack.addLast(it to 0) }
        while (stack.isNotEmpty()) {
            val item = stack.removeLast()
            if (!seen.add(item.first.id)) return emptyList()
            result += item
            childrenByParent[item.first.id].orEmpty().asReversed().forEach { stack.addLast(it to (item.second + 1)) }
        }
        return result
    }

    /** Returns the given node ids together with the ids of all their ancestors. */
    fun collectAncestors(sourceNodeIds: Set<String>): Set<String> {
        val nodeById = nodes.associateBy { it.id }
        val output = linkedSetOf<String>()
        sourceNodeIds.forEach { source ->
            var cursor: String? = source
            // The walk stops at a root, at an id missing from `nodes` (that id is still added), or
            // at an id already collected. The last case also ends cycles. For source C with C→B→A,
            // the output is {C, B, A}.
            while (cursor != null && output.add(cursor)) cursor = nodeById[cursor]?.parentId
        }
        return output
    }

    val bodyEntries: List<LivingReferenceEntry>
        get() = entries.filterNot { isInSpecialSection(it) }

    fun isInSpecialSection(entry: LivingReferenceEntry): Boolean {
        if (entry.slug == "contents") return true
        // An entry matches a node by `nodeId` or by `entrySlug`, and the first node in list order
        // wins.
        val node = nodes.firstOrNull { it.id == entry.nodeId || it.entrySlug == entry.slug }
        return node?.kind?.lowercase(Locale.ROOT)?.let { it in specialSectionKeys } == true
    }

    fun validate(expectedWorkSlug: String) {
        require(schemaVersion == 2)
        require(work.slug == expectedWorkSlug && SlugValidator.isValid(work.slug) && work.title.isNotBlank())
        // A null `accessLevel` passes, just as `public` and `member` do.
        require(work.status == "published" && work.accessLevel in listOf(null, "public", "member"))
        require(revision.isNotBlank() && catalogRevision >= 0)
        require(nodes.all { it.id.isNotBlank() && it.title.isNotBlank() })
        require(nodes.map { it.id }.toSet().size == nodes.size)
        // The sizes match only if every node was reached once from a root. A cycle or a parent id
        // with no matching node leaves some nodes out.
        require(orderNodes().size == nodes.size)
        require(entries.map { it.id }.toSet().size == entries.size)
        require(entries.map { it.slug }.toSet().size == entries.size)

        val nodesById = nodes.associateBy { it.id }
        entries.forEach { entry ->
            val node = nodesById[entry.nodeId]
            require(entry.id > 0 && SlugValidator.isValid(entry.slug) && entry.title.isNotBlank())
            require(entry.hasCurrentVersion() && entry.contentRevision?.isNotBlank() == true)
            require(node != null && node.available && node.entrySlug == entry.slug)
            // Manifest entries list metadata only; bodies are delivered separately.
            require(entry.bodyHtml.isBlank() && entry.bodyMd.isBlank())
        }
        val availableEntrySlugs = nodes.filter { it.available }.mapNotNull { it.entrySlug }
        require(availableEntrySlugs.size == availableEntrySlugs.toSet().size)
        // Together with the per-entry check, this makes available nodes and entries match
        // one-to-one by slug.
        require(availableEntrySlugs.toSet() == entries.map { it.slug }.toSet())
    }

    companion object {
        @JvmStatic
        fun isSpecialSection(node: BookCatalogNode): Boolean =
            node.entrySlug == "contents" ||
                node.kind?.lowercase(Locale.ROOT) in specialSectionKeys

        private val specialSectionKeys = setOf("front_matter", "toc", "contents")
    }
}
