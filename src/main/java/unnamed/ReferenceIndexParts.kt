// Stand-ins written from their caller LivingReferenceIndexLambda (the contents list of a living
// reference book scrolled to the open entry): only what it calls.
package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle

/** What a living reference book shows: its contents list or an entry being read. */
enum class LivingReferenceDisplayMode { CONTENTS, READING }

/** Compose's MutableState<T> under LivingReferenceIndexLambda's name. */
typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>

/** A row of the flat catalog: the entry it opens (null: a heading) and its title. */
class LivingReferenceCatalogItem(@JvmField val entryId: Int?, @JvmField val title: String)

/** A row of the reference list, by its node id. */
class ReferenceListItem(@JvmField val id: String, @JvmField val title: String)

/** A catalog node with the id of the bundle entry it opens (null when the bundle lacks it). */
class BookNodeRef(@JvmField val id: String, @JvmField val entryId: Int?)

/** The bundle's catalog nodes, in the order the contents list shows them (BookManifest.orderNodes), with their entries' ids. */
val LivingReferenceBundle.bookNodes: List<BookNodeRef>
    get() = net.lorlavan.knee.data.livingreference.BookManifest(2, 0, contentVersion, work, catalogNodes, emptyList(), null, null).orderNodes()
        .map { (node, _) -> BookNodeRef(node.id, node.entrySlug?.let { slug -> entries.firstOrNull { it.slug == slug }?.id }) }

/** The part catalog: parts, their chapters, their sections, each section with its published entry's id. */
class IndexedCatalog(@JvmField val parts: List<IndexedPart>) {
    fun hasContent(): Boolean = parts.any { it.chapters.isNotEmpty() }
}

class IndexedPart(@JvmField val chapters: List<IndexedChapter>)

class IndexedChapter(@JvmField val sections: List<IndexedSection>)

class IndexedSection(@JvmField val entryId: Int?)

/** The bundle's chapter catalog with the ids of the entries its sections open; null without one. */
val LivingReferenceBundle.catalog: IndexedCatalog?
    get() = chapterCatalog?.let { catalog ->
        IndexedCatalog(catalog.parts.map { part ->
            IndexedPart(part.chapters.map { chapter ->
                IndexedChapter(chapter.sections.map { IndexedSection(it.findPublishedEntry(this)?.id) })
            })
        })
    }
