/*
 * Gathers unrelated helpers in one singleton object: little-endian 32-bit reads and writes that
 * feed a Poly1305 tag computation, flag-driven lookups that pick an inline type or resolve an id
 * through a type table, pointer-gesture averaging, rewriting of uf5 trees, view-tree and
 * reflection lookups, and two vector icons cached after first build. The largest parts are
 * composable screens that reuse objects from composer slots and rebuild them only when their
 * inputs are reported changed. performSearch writes into the same kinds of result, total, page and
 * searching holders that showBookContent creates.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.view.View
import android.view.ViewParent
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.R
import net.lorlavan.knee.data.livingreference.BookCatalogNode
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.BookSearchItem
import net.lorlavan.knee.data.livingreference.BookSearchResult
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedList

object ReferenceUtils {

    /**
     * Cache for getMenuBookIcon; null until the first call builds the icon, after which that
     * instance is returned.
     */
    private var menuBookIcon: VectorIcon? = null

    /**
     * Same first-call cache, used by getSearchIcon.
     */
    private var searchIcon: VectorIcon? = null

    /**
     * Looks the attribute up in the Android resource namespace; true whenever it is present, even
     * with an empty value, false only when the parser reports it missing.
     */
    fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean =
        parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

    /**
     * True only when a layout holder and its coordinates exist and the packed point lies inside
     * the bounds, edges included; any missing piece gives false.
     */
    fun isPointWithinBounds(host: bb7, fromEnd: Boolean): Boolean {
        val layoutHolder = host.d
        if (layoutHolder != null) {
            val coordinates = layoutHolder.c()
            if (coordinates != null) {
                val bounds = rm3.S(coordinates)
                val point = host.l(fromEnd)
                // The point is a Long holding two float bit patterns, x in the high 32 bits and y
                // in the low 32 bits, so each half is turned back with Float.fromBits.
                val x = Float.fromBits((point shr 32).toInt())
                // x is checked against a and c, y against b and d; both checks are inclusive, so a
                // point exactly on an edge counts as inside.
                if (bounds.a <= x && x <= bounds.c) {
                    val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())
                    if (bounds.b <= y && y <= bounds.d) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reads four bytes from offset, least significant first; offset + 3 must lie inside data or an
     * index exception is thrown.
     */
    fun readUInt32LE(offset: Int, data: ByteArray): Long {
        // Masking with 0xFF after toLong stops sign extension, so a byte of -1 contributes 255
        // rather than -1.
        val b0 = data[offset].toLong() and 0xFF
        val b1 = data[offset + 1].toLong() and 0xFF
        val b2 = data[offset + 2].toLong() and 0xFF
        val b3 = data[offset + 3].toLong() and 0xFF
        // Example: bytes 01 02 03 04 give 0x04030201. The result is built in a Long, so it is in
        // 0..4294967295 and never negative.
        return b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
    }

    /**
     * Two passes: the first keeps entries whose value has neither b nor c set, the second returns
     * the kept keys that predicate.x accepts, in the source map's iteration order (LinkedHashMap
     * keeps it). Every value must be a non-null xq4 and every kept key a String, and the predicate
     * must return a Boolean, or the casts throw.
     */
    fun filterKeys(source: Map<*, *>, predicate: kh2): ArrayList<Any?> {
        val remaining = LinkedHashMap<Any?, Any?>()
        for ((key, entryValue) in source) {
            val state = entryValue as xq4?
            if (!state!!.b && !state.c) {
                remaining[key] = entryValue
            }
        }
        val result = ArrayList<Any?>()
        for (key in remaining.keys) {
            if (predicate.x(key as String) as Boolean) {
                result.add(key)
            }
        }
        return result
    }

    /**
     * Bit 0x100 means the type is stored inline in x; bit 0x200 means only an id in y is stored
     * and it is resolved through typeTable.d. The inline form is tested first, so it wins when
     * both bits are set; with neither bit the result is null.
     */
    fun getOuterTypeOrNull(type: nv5, typeTable: by6): nv5? {
        val flags = type.n
        if ((flags and 0x100) == 256) return type.x
        if ((flags and 0x200) == 512) return typeTable.d(type.y)
        return null
    }

    /**
     * Same inline-or-id rule with bits 0x20 (inline u) and 0x40 (id v); a function with neither
     * bit gives null.
     */
    fun getReceiverTypeOrNull(function: uu5, typeTable: by6): nv5? {
        val flags = function.n
        if ((flags and 0x20) == 32) return function.u
        if ((flags and 0x40) == 64) return typeTable.d(function.v)
        return null
    }

    /**
     * Property counterpart of getReceiverTypeOrNull, using the same bits and fields.
     */
    fun getPropertyReceiverTypeOrNull(property: cv5, typeTable: by6): nv5? {
        val flags = property.n
        if ((flags and 0x20) == 32) return property.u
        if ((flags and 0x40) == 64) return typeTable.d(property.v)
        return null
    }

    /**
     * Here a result is mandatory: bit 8 takes the inline r, bit 0x10 resolves id s, and with
     * neither bit error throws IllegalStateException instead of returning null.
     */
    fun getFunctionReturnType(function: uu5, typeTable: by6): nv5? {
        val flags = function.n
        if ((flags and 8) == 8) return function.r
        if ((flags and 0x10) == 16) return typeTable.d(function.s)
        error("No returnType in ProtoBuf.Function")
        return null
    }

    /**
     * Property counterpart with the same bits; a property with neither bit also makes error throw.
     */
    fun getPropertyReturnType(property: cv5, typeTable: by6): nv5? {
        val flags = property.n
        if ((flags and 8) == 8) return property.r
        if ((flags and 0x10) == 16) return typeTable.d(property.s)
        error("No returnType in ProtoBuf.Property")
        return null
    }

    /**
     * Inputs of size zero or one come back as the same collection. Larger inputs are drained from
     * a LinkedList in rounds until it is empty, so each round must take elements off the queue. A
     * round with exactly one best candidate and no conflicts adds it alone; otherwise o65.s picks
     * a representative, every best candidate whose key o65.k rejects against the representative's
     * key joins the conflicts, and all conflicts are added before the representative.
     */
    fun selectMostSpecific(candidates: Collection<Any?>, keySelector: kh2): Collection<*> {
        if (candidates.size <= 1) return candidates

        val queue = LinkedList(candidates)
        val result = ao3.k()

        while (queue.isNotEmpty()) {
            val first = fr0.N0(queue)
            val conflicting = ao3.k()
            // conflicting is filled both by the callback handed to o65.g and by the loop below, so
            // it holds candidates from both sources.
            val bestCandidates = o65.g(first, queue, keySelector, kh2 { conflicting.add(it) })

            if (bestCandidates.size == 1 && conflicting.isEmpty()) {
                result.add(fr0.i1(bestCandidates))
                continue
            }

            val representative = o65.s(bestCandidates, keySelector)
            // keySelector must map every candidate to a CallableDeclaration, or this cast and the
            // one in the loop throw ClassCastException.
            val representativeKey = keySelector.x(representative) as CallableDeclaration

            for (c in bestCandidates) {
                if (!o65.k(representativeKey, keySelector.x(c) as CallableDeclaration)) {
                    conflicting.add(c)
                }
            }

            if (conflicting.isNotEmpty()) result.addAll(conflicting)

            result.add(representative)
        }

        return result
    }

    /**
     * Int.MAX_VALUE passes through untouched, so it survives as a marker; any other value has
     * offset subtracted and is floored at 0. Example: (10, 3) gives 7, (5, 8) gives 0,
     * (Int.MAX_VALUE, 3) gives Int.MAX_VALUE.
     */
    fun subtractClamped(value: Int, offset: Int): Int =
        if (value == Int.MAX_VALUE) value else (value - offset).coerceAtLeast(0)

    /**
     * Prefers the inline list s; only when it is empty are the ids in t mapped through
     * typeTable.d, and when both are empty the mapped empty list is returned.
     */
    fun getContextReceiverTypes(klass: eu5, typeTable: by6): List<*> =
        klass.s.ifEmpty { null } ?: klass.t.map { typeTable.d(it) }

    /**
     * Writes the low 32 bits of value at offset, least significant byte first; higher bits are
     * dropped. Example: 0x0A0B0C0D becomes 0D 0C 0B 0A, the inverse of readUInt32LE for values in
     * 0..4294967295.
     */
    fun writeUInt32LE(dest: ByteArray, value: Long, offset: Int) {
        var v = value
        repeat(4) {
            dest[offset + it] = (v and 0xFFL).toByte()
            v = v shr 8
        }
    }

    /**
     * Parameter type uses bit 4 for the inline q and bit 8 for the id r; with neither bit error
     * throws.
     */
    fun getValueParameterType(parameter: vv5, typeTable: by6): nv5? {
        val flags = parameter.n
        if ((flags and 4) == 4) return parameter.q
        if ((flags and 8) == 8) return typeTable.d(parameter.r)
        error("No type in ProtoBuf.ValueParameter")
        return null
    }

    /**
     * Underlying type: bit 4 inline r, bit 8 id s, otherwise error throws; getExpandedType reads
     * the same alias with bits 0x10 and 0x20.
     */
    fun getUnderlyingType(alias: pv5, typeTable: by6): nv5? {
        val flags = alias.n
        if ((flags and 4) == 4) return alias.r
        if ((flags and 8) == 8) return typeTable.d(alias.s)
        error("No underlyingType in ProtoBuf.TypeAlias")
        return null
    }

    /**
     * Same inline-list-first rule as getContextReceiverTypes, on s and t.
     */
    fun getTypeArgumentTypes(proto: sv5, typeTable: by6): List<*> =
        proto.s.ifEmpty { null } ?: proto.t.map { typeTable.d(it) }

    /**
     * Book screen: filter holders are created through co3.O with bookId as the only key, search
     * holders are replaced when bookId is reported changed, and the visible catalogue rows are
     * derived from the manifest, filters, reading state and expanded ids. Row derivation runs
     * again only when one of its inputs is reported changed; the rows, search holders and effects
     * are then passed to BookContentBody inside a scaffold.
     */
    fun showBookContent(
        repository: LivingReferenceRepository,
        onBack: ah2,
        onEntrySelected: kh2,
        modifier: em4,
        bookId: String,
        selectedEntryId: String,
        onOpenLink: kh2,
        composer: bj2,
        changed: Int
    ) {
        composer.e0(-2126469440)
        // Each parameter has a pair of values in dirty, and the higher one is set when composer.h
        // or composer.f returns true: repository 4 or 2, onBack 32 or 16, onEntrySelected 256 or
        // 128, bookId 16384 or 8192, selectedEntryId 131072 or 65536, onOpenLink 1048576 or
        // 524288.
        val dirty = changed or (if (composer.h(repository)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
            (if (composer.h(onEntrySelected)) 256 else 128) or 0xc00 or
            (if (composer.f(bookId)) 16384 else 8192) or (if (composer.f(selectedEntryId)) 131072 else 65536) or
            (if (composer.h(onOpenLink)) 1048576 else 524288)
        val appliedModifier: em4
        // composer.S receives bit 0 of dirty and whether the masked bits differ from 599186, the
        // pattern where every slot holds only its lower bit; when it returns false the else branch
        // calls composer.V and keeps the passed modifier.
        if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
            val libraryState = m78.z(repository.snapshot, composer)
            val readingState = m78.z(repository.readingState, composer)
            // manifest and bundle are looked up by bookId in the current SyncState snapshot; both
            // may be null, and a null manifest leaves the row list at ew1.l.
            val manifest = (libraryState.value as SyncState).manifests[bookId] as BookManifest?
            val bundle: LivingReferenceBundle? = (libraryState.value as SyncState).findBundle(bookId)
            val empty = zw0.a

            // Each SavedStateFactory is stored the first time composer.P() gives the zw0.a marker
            // and reused afterwards, and each co3.O call receives arrayOf(bookId) as its keys.
            var queryInit = composer.P()
            if (queryInit === empty) {
                queryInit = SavedStateFactory(1)
                composer.m0(queryInit)
            }
            val searchQuery = co3.O(arrayOf<Any?>(bookId), queryInit as ah2, composer, 48) as tp4
            var bookmarkedInit = composer.P()
            if (bookmarkedInit === empty) {
                bookmarkedInit = SavedStateFactory(2)
                composer.m0(bookmarkedInit)
            }
            val bookmarkedOnly = co3.O(arrayOf<Any?>(bookId), bookmarkedInit as ah2, composer, 48) as tp4
            var essentialInit = composer.P()
            if (essentialInit === empty) {
                essentialInit = SavedStateFactory(3)
                composer.m0(essentialInit)
            }
            val essentialOnly = co3.O(arrayOf<Any?>(bookId), essentialInit as ah2, composer, 48) as tp4
            var expandedInit = composer.P()
            if (expandedInit === empty) {
                expandedInit = SavedStateFactory(4)
                composer.m0(expandedInit)
            }
            val expandedIds = co3.O(arrayOf<Any?>(bookId), expandedInit as ah2, composer, 48) as tp4

            // bookBits == 16384 holds when bookId was reported changed; the four search holders
            // are then replaced with new ones (ew1.l rows, total 0, page 1, not searching) even
            // though their slots are already filled.
            val bookBits = dirty and 0xe000
            var rows: Iterable<*> = ew1.l
            var resultsHolder = composer.P()
            if (bookBits == 16384 || resultsHolder === empty) {
                resultsHolder = mp3.y(rows)
                composer.m0(resultsHolder)
            }
            val searchResults = resultsHolder as tp4
            var totalHolder = composer.P()
            if (bookBits == 16384 || totalHolder === empty) {
                totalHolder = ze5(0)
                composer.m0(totalHolder)
            }
            val searchTotal = totalHolder as ze5
            var pageHolder = composer.P()
            if (bookBits == 16384 || pageHolder === empty) {
                pageHolder = ze5(1)
                composer.m0(pageHolder)
            }
            val searchPage = pageHolder as ze5
            var searchingHolder = composer.P()
            if (bookBits == 16384 || searchingHolder === empty) {
                searchingHolder = mp3.y(false)
                composer.m0(searchingHolder)
            }
            val searching = searchingHolder as tp4
            val listState = cq3.a(0, 3, composer)
            // The coroutine scope from i23.p is created once and kept across recompositions;
            // unlike the search holders it is not replaced when bookId changes.
            var scopeHolder = composer.P()
            if (scopeHolder === empty) {
                scopeHolder = i23.p(composer)
                composer.m0(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            val context = composer.j(rf.b) as Context

            // The refresh effect is rebuilt only when repository or bookId changes, but it is
            // handed to i23.h together with the snapshot generation, so a new generation reaches
            // i23.h as a new argument even when the effect object is reused.
            val refreshToken = (libraryState.value as SyncState).generation
            val refreshChanged = composer.h(repository) or (bookBits == 16384)
            var refreshEffect = composer.P()
            if (refreshChanged || refreshEffect === empty) {
                refreshEffect = RefreshBookEffect(repository, bookId, null, 0)
                composer.m0(refreshEffect)
            }
            i23.h(bookId, refreshToken, refreshEffect as nh2, composer)

            val revision = manifest?.revision
            // The manifest effect captures the manifest and the expanded-id holder and is handed
            // over with the manifest revision, which is null when there is no manifest.
            val manifestChanged = composer.f(expandedIds) or composer.h(manifest)
            var manifestEffect = composer.P()
            if (manifestChanged || manifestEffect === empty) {
                manifestEffect = ManifestEffect(manifest, expandedIds, null, 16)
                composer.m0(manifestEffect)
            }
            i23.g(manifestEffect as nh2, composer, revision)

            val currentRevision = manifest?.revision
            val entryBits = dirty and 0x70000
            // entryBits == 131072 forces a new selection effect when selectedEntryId was reported
            // changed; the manifest, essential-only and expanded holders are its other inputs.
            val selectionChanged = (entryBits == 131072) or composer.h(manifest) or composer.f(essentialOnly) or
                composer.f(expandedIds)
            var selectEffect = composer.P()
            if (selectionChanged || selectEffect === empty) {
                selectEffect = SelectEntryEffect(selectedEntryId, manifest, essentialOnly, expandedIds, null, 2)
                composer.m0(selectEffect)
            }
            i23.h(selectedEntryId, currentRevision, selectEffect as nh2, composer)

            val queryValue = searchQuery.value as String
            // The query effect receives the same five holder objects that are later given to
            // BookContentBody, so both work on one set of search state.
            val queryChanged = composer.f(searchQuery) or composer.f(searchResults) or composer.f(searchTotal) or
                composer.f(searchPage) or composer.f(searching) or composer.h(repository) or (bookBits == 16384)
            var queryEffect = composer.P()
            if (queryChanged || queryEffect === empty) {
                queryEffect = SearchQueryEffect(
                    searchQuery, searchResults, searchTotal, searchPage, searching, repository, bookId, null
                )
                composer.m0(queryEffect)
            }
            i23.h(bookId, queryValue, queryEffect as nh2, composer)

            val currentQuery = searchQuery.value as String
            val bookmarkedFilter = bookmarkedOnly.value as Boolean
            val essentialFilter = essentialOnly.value as Boolean
            val currentReading = readingState.value as LivingReferenceReadingState
            val currentExpanded = expandedIds.value as List<*>
            // Row derivation below runs only when one of these six inputs is reported changed or
            // the slot is empty; otherwise the list stored by the previous pass is reused as
            // visibleRows.
            val rowsChanged = composer.f(currentQuery) or composer.f(manifest) or composer.g(bookmarkedFilter) or
                composer.g(essentialFilter) or composer.f(currentReading) or composer.f(currentExpanded)
            var visibleRows = composer.P()
            if (rowsChanged || visibleRows === empty) {
                var filtered: ArrayList<Any?>? = null
                // With no manifest filtered stays null and rows keeps its starting value ew1.l.
                if (manifest != null) {
                    val expandedSet = fr0.w1(expandedIds.value as List<*>)
                    val query = searchQuery.value as String
                    // Entry ids of this book that the reader has bookmarked ("bookId/entryId" keys)
                    val bookmarkedEntryIds: Set<*>? = if (bookmarkedOnly.value as Boolean) {
                        // Keys are kept only when IntParser.d0 accepts them with the prefix bookId
                        // + "/". When bookmarked-only is off the set is null, which below means no
                        // bookmark restriction at all, not an empty match.
                        val reading = readingState.value as LivingReferenceReadingState
                        val prefixed = ArrayList<Any?>()
                        for (key in reading.bookmarks as Iterable<*>) {
                            if (IntParser.d0(key as String, bookId + "/", false)) {
                                prefixed.add(key)
                            }
                        }
                        val ids = ArrayList<Any?>(CollectionUtilsKt.t0(prefixed, 10))
                        for (key in prefixed) {
                            val text = key as String
                            ids.add(StringUtils.H0('/', text, text))
                        }
                        fr0.w1(ids)
                    } else {
                        null
                    }
                    val nodes = manifest.nodes as Iterable<*>
                    // With essential-only on, the scope starts from nodes whose available flag is
                    // true and that id set is passed through manifest.collectAncestors; otherwise
                    // every node id of the manifest is in scope.
                    val scopeIds: Set<*> = if (essentialOnly.value as Boolean) {
                        val essentialNodes = ArrayList<Any?>()
                        for (node in nodes) {
                            if ((node as BookCatalogNode).available) {
                                essentialNodes.add(node)
                            }
                        }
                        val essentialIds = ArrayList<Any?>(CollectionUtilsKt.t0(essentialNodes, 10))
                        for (node in essentialNodes) {
                            essentialIds.add((node as BookCatalogNode).id)
                        }
                        manifest.collectAncestors(fr0.w1(essentialIds) as Set<String>)
                    } else {
                        val allIds = ArrayList<Any?>(CollectionUtilsKt.t0(nodes, 10))
                        for (node in nodes) {
                            allIds.add((node as BookCatalogNode).id)
                        }
                        fr0.w1(allIds)
                    }
                    val rowsInScope = ArrayList<Any?>()
                    // rowsInScope keeps the order of manifest.orderNodes(); every later step only
                    // drops rows and never reorders them.
                    for (row in manifest.orderNodes() as Iterable<*>) {
                        if (scopeIds.contains((row as CatalogRow).node.id)) {
                            rowsInScope.add(row)
                        }
                    }
                    val trimmedQuery = StringUtils.R0(query).toString()
                    // Filter mode runs when trimmedQuery is non-empty or a bookmark set exists;
                    // expandedSet is not consulted here, so matching rows appear even under
                    // collapsed parents.
                    if (trimmedQuery.length > 0 || bookmarkedEntryIds != null) {
                        val matches = ArrayList<Any?>()
                        for (item in nodes) {
                            val node = item as BookCatalogNode
                            val nodeId = node.id
                            val entryId = node.entrySlug
                            // A node counts only if it is in scope and, when the bookmark set
                            // exists, fr0.G0 accepts its entrySlug against that set.
                            if (scopeIds.contains(nodeId) &&
                                (bookmarkedEntryIds == null || fr0.G0(bookmarkedEntryIds, entryId))
                            ) {
                                // With an empty query, so with the bookmark filter alone, every
                                // node passing the scope and bookmark checks is a match without
                                // any text search.
                                if (trimmedQuery.length != 0) {
                                    val summary = node.summary ?: ""
                                    // Searchable text is the title, subtitle, summary ("" when
                                    // null), the node's keywords and the title of the first
                                    // manifest entry whose slug equals the node's entrySlug (""
                                    // when none). Example: a query found only in the entry title
                                    // still makes the node a match.
                                    val fields = fr0.f1(ListFactory.listOf(arrayOf(node.title, node.subtitle, summary)), node.keywords)
                                    var matchedEntry: LivingReferenceEntry? = null
                                    for (candidate in manifest.entries as Iterable<*>) {
                                        if (ObjectUtils.f((candidate as LivingReferenceEntry).slug, entryId)) {
                                            matchedEntry = candidate
                                            break
                                        }
                                    }
                                    val entryTitle = matchedEntry?.title ?: ""
                                    val searchable = fr0.f1(fields, ListFactory.singletonList(entryTitle))
                                    if (searchable.isEmpty()) {
                                        continue
                                    }
                                    var found = false
                                    for (text in searchable) {
                                        // The scan stops at the first string in which
                                        // StringUtils.contains finds trimmedQuery.
                                        if (StringUtils.contains(text as String, trimmedQuery, true)) {
                                            found = true
                                            break
                                        }
                                    }
                                    if (!found) {
                                        continue
                                    }
                                }
                                matches.add(node)
                            }
                        }
                        val matchIds = ArrayList<Any?>(CollectionUtilsKt.t0(matches, 10))
                        for (node in matches) {
                            matchIds.add((node as BookCatalogNode).id)
                        }
                        // Match ids pass through manifest.collectAncestors, and the kept rows are
                        // those in scope whose id is in that result, in scope order.
                        val matchedWithAncestors = manifest.collectAncestors(fr0.w1(matchIds) as Set<String>)
                        filtered = ArrayList()
                        for (row in rowsInScope) {
                            if (matchedWithAncestors.contains((row as CatalogRow).node.id)) {
                                filtered.add(row)
                            }
                        }
                    } else {
                        // Without a filter a row is shown when it is a root or its parent is shown and expanded
                        val shownIds = LinkedHashSet<Any?>()
                        // Rows are visited in order and shownIds only grows, so a child is shown
                        // only if its parent was visited earlier. Example: expanded root A,
                        // collapsed child B, grandchild C gives A and B shown and C hidden; had B
                        // come before A in the order, B would be hidden too.
                        filtered = ArrayList()
                        for (item in rowsInScope) {
                            val row = item as CatalogRow
                            val parentId = row.node.parentId
                            val shown = !(parentId != null && (!shownIds.contains(parentId) || !expandedSet.contains(parentId)))
                            if (shown) {
                                shownIds.add(row.node.id)
                            }
                            if (shown) {
                                filtered.add(item)
                            }
                        }
                    }
                }
                if (filtered != null) {
                    rows = filtered
                }
                // Extra pass: with essential-only on, StringUtils.t0 accepting the query,
                // bookmarked-only off and a manifest present, rows whose node
                // BookManifest.isGroupNode reports are removed.
                if ((essentialOnly.value as Boolean) && StringUtils.t0(searchQuery.value as String) &&
                    !(bookmarkedOnly.value as Boolean) && manifest != null
                ) {
                    val withoutGroups = ArrayList<Any?>()
                    for (row in rows) {
                        if (!BookManifest.isGroupNode((row as CatalogRow).node)) {
                            withoutGroups.add(row)
                        }
                    }
                    visibleRows = withoutGroups
                } else {
                    visibleRows = rows
                }
                composer.m0(visibleRows)
            }
            // shownIds mirrors shownRows in order and is handed to i23.h with the selected id, so
            // a change in the visible rows reaches the scroll step as a new argument.
            val shownRows = visibleRows as List<*>
            val shownIds = ArrayList<Any?>(CollectionUtilsKt.t0(shownRows, 10))
            val rowIterator = shownRows.iterator()
            while (rowIterator.hasNext()) {
                shownIds.add((rowIterator.next() as CatalogRow).node.id)
            }

            // The scroll effect is rebuilt when the selected entry or book changes, or when the
            // rows, library state, reading state or list state objects are reported changed.
            val scrollChanged = (entryBits == 131072) or composer.h(shownRows) or composer.f(libraryState) or
                composer.f(readingState) or (bookBits == 16384) or composer.f(listState)
            var scrollEffect = composer.P()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = ScrollToEntryEffect(
                    selectedEntryId, shownRows, bookId, listState, libraryState, readingState, null, 3
                )
                composer.m0(scrollEffect)
            }
            i23.h(selectedEntryId, shownIds, scrollEffect as nh2, composer)

            // Progress is recomputed on every pass from the current snapshot and reading state; no
            // slot caches it.
            val progress: ReadingProgress = readingProgress(
                libraryState.value as SyncState,
                readingState.value as LivingReferenceReadingState,
                bookId
            )
            // BookAction is rebuilt when scope, repository or bookId changes and the one object is
            // passed as openBook to both the top bar and the body.
            val actionChanged = composer.h(scope) or composer.h(repository) or (bookBits == 16384)
            var bookAction = composer.P()
            if (actionChanged || bookAction === empty) {
                bookAction = BookAction(scope, repository, bookId, 21)
                composer.m0(bookAction)
            }
            val openBook = bookAction as ah2
            // lastEntryId is read from the repository on every pass; no slot caches it.
            val lastEntryId = repository.lastEntryId(bookId, null)
            val topBar = dm6.M(
                -73448068,
                BookTopBar(manifest, bookId, libraryState, onBack, openBook, scope, context),
                composer
            )
            val body = dm6.M(
                902192721,
                BookContentBody(
                    openBook, libraryState, manifest, onOpenLink, bookId, lastEntryId, context, listState, bundle,
                    onEntrySelected, progress, searchQuery, essentialOnly, bookmarkedOnly, searching, searchResults,
                    searchTotal, scope, searchPage, repository, shownRows, expandedIds, readingState
                ),
                composer
            )
            val rootModifier = bm4.b
            Scaffolds.scaffold(rootModifier, topBar, null, null, null, 0, 0L, 0L, null, body, composer, 805306422, 508)
            appliedModifier = rootModifier
        } else {
            composer.V()
            appliedModifier = modifier
        }
        // BookContentLambda receives the original changed value rather than dirty, together with
        // appliedModifier and the other arguments.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = BookContentLambda(
                repository, onBack, onEntrySelected, appliedModifier, bookId, selectedEntryId, onOpenLink, changed, 6
            )
        }
    }

    /**
     * Status screen for one reference. If the repository reports a required account id that
     * ObjectUtils.f does not match with the signed-in id, only an effect carrying
     * onAccountMismatch is set up and the function returns before any scaffold. Otherwise five
     * holders are created once, a load effect is rebuilt when the index, id, repository or
     * required account change, and a scaffold shows StatusTopBar and StatusBody.
     */
    @JvmStatic fun showReferenceStatus(
        referenceIndex: Int,
        referenceId: Long?,
        onAccountMismatch: ah2,
        accounts: AuthRepository?,
        composer: bj2,
        changed: Int
    ) {
        composer.e0(1787946048)
        // Slots: referenceIndex 4 or 2, referenceId 32 or 16, onAccountMismatch 256 or 128; 0x400
        // fills the repository slot, which is cleared again below with 0x1c00.inv().
        val dirty = changed or (if (composer.d(referenceIndex)) 4 else 2) or (if (composer.f(referenceId)) 32 else 16) or
            (if (composer.h(onAccountMismatch)) 256 else 128) or 0x400
        var repository: AuthRepository?
        if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.X()
            val defaultsDirty: Int
            // The passed accounts value is kept only when bit 0 of changed is set and composer.B()
            // returns false; in every other case the repository comes from KneeApp.appContainer().
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                defaultsDirty = dirty and 0x1c00.inv()
                repository = accounts
            } else {
                repository = KneeApp.appContainer().accountRepository()
                defaultsDirty = dirty and 0x1c00.inv()
            }
            composer.q()
            // repository must be non-null here; on the kept branch a null accounts makes the !!
            // throw NullPointerException.
            val authState: x07 = m78.z(repository!!.authState, composer)
            val indexBits = defaultsDirty and 0xe
            val idBits = defaultsDirty and 0x70
            // indexBits == 4 or idBits == 32 means the index or id was reported changed;
            // requiredAccountId is then read again from the repository, otherwise the stored value
            // is reused.
            val keysChanged = (indexBits == 4) or (idBits == 32)
            val empty = zw0.a
            var requiredHolder = composer.P()
            if (keysChanged || requiredHolder === empty) {
                requiredHolder = repository.requiredAccountId()
                composer.m0(requiredHolder)
            }
            val requiredAccountId = requiredHolder as String?
            val currentAuth = authState.value as AccountState
            // Any state that is not SignedInState gives a null signed-in id, and that null is what
            // ObjectUtils.f compares with a non-null required id.
            val signedIn = currentAuth as? SignedInState
            val signedInAccountId = signedIn?.accountId
            if (requiredAccountId != null && !ObjectUtils.f(signedInAccountId, requiredAccountId)) {
                composer.c0(-1483258339)
                val observedAuth = authState.value as AccountState
                // (defaultsDirty and 0x380) == 256 means the callback was reported changed, which
                // rebuilds the mismatch effect; it is handed over with the current auth state.
                val handlerChanged = (defaultsDirty and 0x380) == 256
                var mismatchEffect = composer.P()
                if (handlerChanged || mismatchEffect === empty) {
                    mismatchEffect = AccountMismatchEffect(onAccountMismatch, null, 1)
                    composer.m0(mismatchEffect)
                }
                i23.g(mismatchEffect as nh2, composer, observedAuth)
                composer.p(false)
                // The restart lambda gets variant 0 and the function returns whether or not a
                // restart scope exists, so no scaffold or holders are created in this pass.
                val earlyScope = composer.t()
                if (earlyScope != null) {
                    earlyScope.d = ReferenceStatusRestart(
                        referenceIndex, referenceId, onAccountMismatch, repository, changed, 0
                    )
                    return
                }
                return
            }
            composer.c0(-1483192030)
            composer.p(false)
            var scopeHolder = composer.P()
            if (scopeHolder === empty) {
                scopeHolder = i23.p(composer)
                composer.m0(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            var titleHolder = composer.P()
            if (titleHolder === empty) {
                titleHolder = mp3.y("")
                composer.m0(titleHolder)
            }
            val titleState = titleHolder as tp4
            var creatingHolder = composer.P()
            if (creatingHolder === empty) {
                // creatingState starts true only when referenceId is null; as a slot value its
                // initial value is fixed at first creation.
                creatingHolder = mp3.y(referenceId == null)
                composer.m0(creatingHolder)
            }
            val creatingState = creatingHolder as tp4
            var loadedHolder = composer.P()
            if (loadedHolder === empty) {
                loadedHolder = mp3.y(null)
                composer.m0(loadedHolder)
            }
            val loadedState = loadedHolder as tp4
            var errorHolder = composer.P()
            if (errorHolder === empty) {
                errorHolder = mp3.y(null)
                composer.m0(errorHolder)
            }
            val errorState = errorHolder as tp4
            var savingHolder = composer.P()
            if (savingHolder === empty) {
                savingHolder = mp3.y(null)
                composer.m0(savingHolder)
            }
            val savingState = savingHolder as tp4
            // The load effect receives all five holders, the same objects later handed to
            // StatusTopBar and StatusBody.
            val loadChanged = (indexBits == 4) or composer.h(repository) or composer.f(requiredAccountId) or (idBits == 32)
            var loadEffect = composer.P()
            if (loadChanged || loadEffect === empty) {
                loadEffect = StatusLoadEffect(
                    repository, referenceIndex, referenceId, requiredAccountId, loadedState, errorState, savingState,
                    titleState, creatingState, null
                )
                composer.m0(loadEffect)
            }
            i23.h(referenceIndex, referenceId, loadEffect as nh2, composer)
            Scaffolds.scaffold(
                null,
                dm6.M(
                    -890691332,
                    StatusTopBar(
                        referenceIndex, scope, onAccountMismatch, repository, creatingState, titleState, savingState,
                        referenceId, requiredAccountId
                    ),
                    composer
                ),
                null, null, null, 0, 0L, 0L, null,
                dm6.M(2001015889, StatusBody(loadedState, errorState, titleState, 1), composer),
                composer, 805306416, 509
            )
        } else {
            composer.V()
            repository = accounts
        }
        // On both the normal and the skipped path the restart lambda gets variant 1 and the
        // repository in use, which is accounts when skipped.
        val restartScope = composer.t() ?: return
        restartScope.d = ReferenceStatusRestart(referenceIndex, referenceId, onAccountMismatch, repository, changed, 1)
    }

    /**
     * Emits one layout node for modifier and content: the measure policy kg.i is stored in a slot
     * once, then policy, locals, key hash and the materialized modifier are set through ao3.H,
     * with ao3.D in between, before content runs through w11.t.
     */
    @JvmStatic fun setContentNode(modifier: em4, content: vu0, composer: bj2, changed: Int) {
        composer.e0(-1854833411)
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            var policyHolder = composer.P()
            if (policyHolder === zw0.a) {
                policyHolder = kg.i
                composer.m0(policyHolder)
            }
            val measurePolicy = policyHolder as yg4
            // Long.hashCode folds the Long from composer.T to an Int by xoring its high and low 32
            // bits.
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = hz0.x(composer, modifier)
            val factory = sw0.b
            composer.g0()
            // composer.S decides between passing the factory sw0.b to composer.k and calling
            // composer.p0(); the setters below run on both paths.
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            ao3.H(sw0.f, composer, measurePolicy)
            ao3.H(sw0.e, composer, locals)
            ao3.H(sw0.g, composer, compositeKeyHash)
            ao3.D(composer, sw0.h)
            ao3.H(sw0.d, composer, materialized)
            w11.t(6, content, composer, true)
        } else {
            composer.V()
        }

        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = hz3(changed, 17, modifier, content)
        }
    }

    /** The form ChapterPageContent calls it in: the composer is the SlotComposer (a bj2). */
    @JvmStatic fun emitEmptyNode(composer: UiComposer, modifier: Modifier2) = emitEmptyNode(composer as bj2, modifier as em4)

    /**
     * Same node emission as setContentNode but with kg.j used directly, no content, the key hash
     * set last and composer.p(true) called at the end; there is no skip check and no restart
     * lambda.
     */
    @JvmStatic fun emitEmptyNode(composer: bj2, modifier: em4) {
        val measurePolicy = kg.j
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val materialized = hz0.x(composer, modifier)
        val locals = composer.l()
        val factory = sw0.b
        composer.g0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.p0()
        }
        ao3.H(sw0.f, composer, measurePolicy)
        ao3.H(sw0.e, composer, locals)
        ao3.D(composer, sw0.h)
        ao3.H(sw0.d, composer, materialized)
        ao3.H(sw0.g, composer, compositeKeyHash)
        composer.p(true)
    }

    /**
     * Writes the outcome of one search page into the four holders; searching is set true for the
     * repository call and false once the outcome is applied.
     */
    suspend fun performSearch(
        results: tp4,
        totalCount: ze5,
        pageCount: ze5,
        searching: tp4,
        repository: LivingReferenceRepository,
        bookId: String,
        query: String,
        page: Int,
        append: Boolean
    ) {
        val trimmedQuery = StringUtils.R0(query).toString()
        // When trimmedQuery from StringUtils.R0 is empty, results become ew1.l, total 0, page 1
        // and searching false, and the repository is never asked.
        if (trimmedQuery.length == 0) {
            results.value = ew1.l
            totalCount.h(0)
            pageCount.h(1)
            searching.value = false
            return
        }

        searching.value = true
        val outcome = runCatching { repository.searchBook(bookId, trimmedQuery, page) }
        // A CancellationException is rethrown so coroutine cancellation still propagates instead
        // of being handled as a failed search.
        outcome.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (outcome.isSuccess) {
            val result = outcome.getOrThrow()
            var items: List<*> = result.items
            totalCount.h(result.total)
            pageCount.h(result.page)
            // In append mode duplicates in the list fr0.f1 builds from the current results and the
            // new items are dropped by the key entrySlug + ":" + nodeId, keeping the first
            // occurrence. Example: [s1:n1, s1:n1, s2:n3] becomes [s1:n1, s2:n3]. Without append
            // the new items replace the list.
            if (append) {
                val combined = fr0.f1(results.value as List<*>, items)
                val seen = HashSet<String>()
                val unique = ArrayList<Any?>()
                items = unique
                for (item in combined) {
                    val searchItem = item as BookSearchItem
                    if (seen.add(searchItem.entrySlug + ":" + searchItem.nodeId)) {
                        unique.add(item)
                    }
                }
            }
            results.value = items
        }
        // On failure a fresh search clears results and sets total to 0, while a failed append
        // keeps the items already shown; the page count is left unchanged in both cases.
        if (outcome.exceptionOrNull() != null && !append) {
            results.value = ew1.l
            totalCount.h(0)
        }
        searching.value = false
    }

    /**
     * transform wins when present and its result must be a CharSequence or null; otherwise null
     * and CharSequence values are appended as they are, Char uses the char overload, and anything
     * else goes through toString. Appendable.append with a null CharSequence writes the four
     * characters "null".
     */
    @Throws(IOException::class)
    fun <T> appendValue(
        appendable: Appendable,
        value: T,
        transform: kh2?
    ) {
        if (transform != null) {
            appendable.append(transform.x(value) as CharSequence?)
        } else if (value == null || value is CharSequence) {
            appendable.append(value as CharSequence?)
        } else if (value is Char) {
            appendable.append(value as Char)
        } else {
            appendable.append(value.toString())
        }
    }

    /**
     * Does nothing when owner has no object under the saved-state tag or its n flag is set;
     * otherwise it calls a(lifecycle, registry) and then either defers with a RecreatorObserver or
     * calls registry.P0() at once.
     */
    fun attachSavedStateObserver(
        owner: BaseViewModel,
        registry: StateRegistry,
        lifecycle: LifecycleHolder
    ) {
        val controller = owner.getCloseable("androidx.lifecycle.savedstate.vm.tag") as wi6?
        if (controller != null && !controller.n) {
            controller.a(lifecycle, registry)
            val state = lifecycle.currentState
            // Deferral happens only for states other than INITIALIZED that order before STARTED;
            // INITIALIZED and states from STARTED on call registry.P0() immediately.
            if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(RecreatorObserver(lifecycle, registry))
                return
            }
            registry.P0()
        }
    }

    /**
     * Only pointers pressed in both the current and the previous event count, and the same test is
     * used whichever position is read, so current and previous results come from one pointer set.
     * With no such pointer UNSPECIFIED is returned; otherwise c15.b gets the count and the total
     * built with c15.f.
     */
    fun sumMeasuredOffsets(
        event: PointerEvent,
        useCurrent: Boolean
    ): Long {
        val changes = event.changes
        val size = changes.size
        var total = 0L
        var count = 0
        for (index in 0 until size) {
            val change = changes.get(index) as PointerInputChange
            if (change.pressed && change.previousPressed) {
                total = c15.f(total, if (useCurrent) change.position else change.previousPosition)
                count++
            }
        }
        if (count == 0) {
            // Packed (NaN, NaN) offset
            return ColorDefaults.UNSPECIFIED
        }
        return c15.b(count, total)
    }

    /**
     * Returns 0 when no pointer qualifies; otherwise averages c15.d of c15.e(position, centroid)
     * over the pointers chosen by the same pressed test that sumMeasuredOffsets uses, so the count
     * matches the one behind the centroid.
     */
    fun averageOffset(event: PointerEvent, useCurrent: Boolean): Float {
        val centroid = sumMeasuredOffsets(event, useCurrent)
        if (c15.c(centroid, ColorDefaults.UNSPECIFIED)) {
            return 0.0f
        }
        var totalDistance = 0.0f
        var count = 0
        val changes = event.changes
        val size = changes.size
        for (index in 0 until size) {
            val change = changes.get(index) as PointerInputChange
            if (change.pressed && change.previousPressed) {
                totalDistance = c15.d(c15.e(if (useCurrent) change.position else change.previousPosition, centroid)) + totalDistance
                count++
            }
        }
        return totalDistance / count
    }

    /**
     * Returns 0L when no pointer qualifies; otherwise c15.e of the current and previous results,
     * both taken over the same pointers, so a pointer not pressed in both events does not shift
     * the delta.
     */
    fun getDeltaOffset(event: PointerEvent): Long {
        val currentCentroid = sumMeasuredOffsets(event, true)
        if (c15.c(currentCentroid, ColorDefaults.UNSPECIFIED)) {
            return 0L
        }
        return c15.e(currentCentroid, sumMeasuredOffsets(event, false))
    }

    // Poly1305 one-time authenticator computed over 26-bit limbs
    fun computePoly1305Mac(key: ByteArray, data: ByteArray): ByteArray? {
        // Only a 32-byte key is accepted: bytes 0..15 give the multiplier r and bytes 16..31 the
        // value added at the end; any other size throws IllegalArgumentException. Empty data skips
        // the loop, so the tag is then bytes 16..31 unchanged.
        if (key.size == 32) {
            // r is split into five 26-bit limbs, limb i read at the byte holding bit 26·i and
            // shifted down (offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8); the masks also
            // apply the Poly1305 clamping that clears the bits the standard requires to be zero.
            val r0 = readUInt32LE(0, key) and 0x3ffffffL
            val r1 = (readUInt32LE(3, key) shr 2) and 0x3ffff03L
            val r2 = (readUInt32LE(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readUInt32LE(9, key) shr 6) and 0x3f03fffL
            val r4 = (readUInt32LE(12, key) shr 8) and 0xfffffL
            // Modulo 2^130 − 5, 2^130 equals 5, so a product term landing past the top limb is
            // added back at the bottom multiplied by 5; these premultiplied limbs serve that
            // purpose.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // 17 bytes hold a 16-byte block plus one extra byte: a full block gets 1 at index 16,
            // which lands at bit 128 because it is shifted by 24 on top of limb 4's 104 bits.
            val block = ByteArray(17)
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            var offset = 0
            while (offset < data.size) {
                // length is 16 for every chunk but possibly the last, which can be shorter.
                var length = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, length)
                block[length] = 1
                // A short chunk gets its 1 marker at index length and every later byte cleared,
                // including index 16, so bytes left from the previous block cannot leak in.
                // Example: 5 bytes left give data at 0..4, 1 at 5 and zeros at 6..16.
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // The block limbs are added to the accumulator h before multiplying, so each pass
                // computes (h + block) · r.
                val m0 = h0 + (readUInt32LE(0, block) and 0x3ffffffL)
                val m1 = h1 + ((readUInt32LE(3, block) shr 2) and 0x3ffffffL)
                val m2 = h2 + ((readUInt32LE(6, block) shr 4) and 0x3ffffffL)
                val m3 = h3 + ((readUInt32LE(9, block) shr 6) and 0x3ffffffL)
                val m4 = h4 + (((readUInt32LE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Each d gathers the five products that fall on one limb, using the ·5 copies for
                // the parts that wrap past limb 4, and carries in the bits above 26 of the
                // previous d.
                val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
                val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
                val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
                val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
                val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
                // The carry out of d4 is multiplied by 5 and added into limb 0, and its overflow
                // goes into limb 1, keeping every limb near 26 bits for the next pass.
                h4 = d4 and 0x3ffffffL
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // One more full carry chain gives g0..g4, the accumulator in 26-bit limbs, which may
            // still be at least p = 2^130 − 5.
            val t2 = h2 + (h1 shr 26)
            val g2 = t2 and 0x3ffffffL
            val t3 = h3 + (t2 shr 26)
            val g3 = t3 and 0x3ffffffL
            val t4 = h4 + (t3 shr 26)
            val g4 = t4 and 0x3ffffffL
            val t0 = (t4 shr 26) * 5L + h0
            val g0 = t0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (t0 shr 26)
            // c is g + 5 − 2^130, with the − 67108864 (2^26) taken from the top limb; c4 is
            // negative exactly when g is below p.
            val c0 = g0 + 5L
            val c1 = g1 + (c0 shr 26)
            val c2 = g2 + (c1 shr 26)
            val c3 = g3 + (c2 shr 26)
            val c4 = g4 + (c3 shr 26) - 67108864L
            // keepMask is all ones when c4 is negative and zero otherwise, so the masks choose
            // between g and the reduced c without a branch.
            val keepMask = c4 shr 63
            val reduceMask = keepMask.inv()
            val f1 = (g1 and keepMask) or (c1 and 0x3ffffffL and reduceMask)
            val f2 = (g2 and keepMask) or (c2 and 0x3ffffffL and reduceMask)
            val f3 = (g3 and keepMask) or (c3 and 0x3ffffffL and reduceMask)
            // The chosen limbs are repacked into four 32-bit words and the key's second half is
            // added word by word, each word passing its carry above bit 32 to the next.
            val word0 = readUInt32LE(16, key) +
                (((g0 and keepMask) or (c0 and 0x3ffffffL and reduceMask) or (f1 shl 26)) and 0xffffffffL)
            val word1 = readUInt32LE(20, key) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (word0 shr 32)
            val word2 = readUInt32LE(24, key) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (word1 shr 32)
            // The last carry is dropped by the 0xffffffff mask, so the sum is taken modulo 2^128
            // as Poly1305 requires.
            val word3 = (readUInt32LE(28, key) +
                (((f3 shr 18) or (((g4 and keepMask) or (c4 and reduceMask)) shl 8)) and 0xffffffffL) +
                (word2 shr 32)) and 0xffffffffL
            // The 16-byte tag is written as four words, each least significant byte first.
            val output = ByteArray(16)
            writeUInt32LE(output, word0 and 0xffffffffL, 0)
            writeUInt32LE(output, word1 and 0xffffffffL, 4)
            writeUInt32LE(output, word2 and 0xffffffffL, 8)
            writeUInt32LE(output, word3, 12)
            return output
        }
        throw IllegalArgumentException("The key length in bytes must be 32.")
        return null
    }

    /**
     * Folds sourceList from its last tree to its first through concatTrees, starting from
     * uf5(ew1.l, ew1.l), so the first tree ends outermost, then normalizes with ew1.l as the
     * trailing list. Example: [T1, T2] gives normalizeTree(concatTrees(T1, concatTrees(T2,
     * start))).
     */
    @JvmStatic fun buildNormalizedTree(sourceList: List<*>): uf5 {
        val list = ew1.l
        var currentTree = uf5(list, list)

        if (!sourceList.isEmpty()) {
            val iterator = sourceList.listIterator(sourceList.size)
            while (iterator.hasPrevious()) {
                currentTree = concatTrees(iterator.previous() as uf5, currentTree)
            }
        }

        return normalizeTree(currentTree, list)
    }

    /**
     * Grafts rightTree below every leaf of leftTree: a leftTree with no children becomes fr0.f1 of
     * both operation lists with rightTree's children, otherwise its operations stay and each child
     * is processed recursively. Example: left [A] with children [B] and [C], right [D] without
     * children, gives [A] with two children, one built from B and D and one from C and D.
     */
    fun concatTrees(leftTree: uf5, rightTree: uf5): uf5 {
        val isLeaf = leftTree.b.isEmpty()
        val operations = leftTree.a
        if (isLeaf) {
            return uf5(fr0.f1(operations, rightTree.a), rightTree.b)
        }

        val children = leftTree.b
        val mappedChildren = ArrayList<Any?>(CollectionUtilsKt.t0(children, 10))
        for (child in children) {
            mappedChildren.add(concatTrees(child as uf5, rightTree))
        }

        return uf5(operations, mappedChildren)
    }

    /**
     * One pass over the operations: runs of hy4 gather into a pending list, kq7 items leave the
     * operations and join modifications, and any other operation first flushes the pending run as
     * one hy4. modifications starts as a copy of trailing and is handed to every child, so kq7
     * items move down the tree.
     */
    fun normalizeTree(tree: uf5, trailing: List<*>): uf5 {
        val operations = ArrayList<Any?>()
        val modifications = ArrayList<Any?>(trailing)
        var pendingNumbers: MutableList<Any?>? = null
        // kq7 items are skipped without flushing, so hy4, kq7, hy4 still becomes one hy4 holding
        // both lists, with the kq7 moved down.
        for (operation in tree.a as List<tf5>) {
            if (operation is hy4) {
                if (pendingNumbers != null) {
                    pendingNumbers.addAll(operation.a)
                    continue
                }
                pendingNumbers = ArrayList(operation.a)
                continue
            }
            if (operation is kq7) {
                modifications.add(operation)
                continue
            }
            if (pendingNumbers != null) {
                operations.add(hy4(pendingNumbers))
                pendingNumbers = null
            }
            operations.add(operation)
        }
        val simplifiedChildren = ArrayList<Any?>()
        var children: MutableList<Any?> = simplifiedChildren
        for (child in tree.b as Iterable<uf5>) {
            val simplified = normalizeTree(child, modifications)
            var flattened: Collection<*>
            // A child left with no operations is replaced by its own children, removing empty
            // levels; a child with neither operations nor children is kept as it is.
            if (simplified.a.isEmpty()) {
                flattened = simplified.b
                if (flattened.isEmpty()) {
                    flattened = ListFactory.singletonList(simplified)
                }
            } else {
                flattened = ListFactory.singletonList(simplified)
            }
            children.addAll(flattened)
        }
        // A node with no children gets one new leaf holding the modifications collected on the way
        // down.
        if (simplifiedChildren.isEmpty()) {
            children = ListFactory.singletonList(uf5(modifications, ew1.l))
        }
        // A hy4 run still pending at the end is pushed into the children when any child starts
        // with hy4: a child whose first operation is hy4 gets one hy4 from pendingNumbers and that
        // list, an empty child gets hy4(pendingNumbers) alone, any other gets it combined with its
        // operations through fr0.f1. With no such child the run is added to this node's
        // operations.
        if (pendingNumbers == null) {
            return uf5(operations, children)
        }
        if (!children.isEmpty()) {
            val iterator = children.iterator()
            while (iterator.hasNext()) {
                val head = fr0.P0((iterator.next() as uf5).a) as tf5?
                if (head != null && head is hy4) {
                    val merged = ArrayList<Any?>(CollectionUtilsKt.t0(children, 10))
                    for (item in children) {
                        val child = item as uf5
                        val childOperations = child.a
                        val childChildren = child.b
                        val first = fr0.P0(childOperations) as tf5?
                        merged.add(
                            if (first is hy4) {
                                uf5(
                                    fr0.f1(ListFactory.singletonList(hy4(fr0.f1(pendingNumbers, first.a))), fr0.J0(1, childOperations)),
                                    childChildren
                                )
                            } else if (first == null) {
                                uf5(ListFactory.singletonList(hy4(pendingNumbers)), childChildren)
                            } else {
                                uf5(fr0.f1(ListFactory.singletonList(hy4(pendingNumbers)), childOperations), childChildren)
                            }
                        )
                    }
                    return uf5(operations, merged)
                }
            }
        }
        operations.add(hy4(pendingNumbers))
        return uf5(operations, children)
    }

    /**
     * Same inline-list-first rule, on x and y.
     */
    fun getUpperBounds(klass: eu5, typeTable: by6): List<*> =
        klass.x.ifEmpty { null } ?: klass.y.map { typeTable.d(it) }

    /**
     * Same inline-list-first rule, on the function's w and x.
     */
    fun getFunctionContextTypes(function: uu5, typeTable: by6): List<*> =
        function.w.ifEmpty { null } ?: function.x.map { typeTable.d(it) }

    fun getPropertyContextTypes(property: cv5, typeTable: by6): List<*> =
        property.w.ifEmpty { null } ?: property.x.map { typeTable.d(it) }

    /**
     * Expanded type: bit 0x10 inline t, bit 0x20 id u, otherwise error throws.
     */
    fun getExpandedType(alias: pv5, typeTable: by6): nv5? {
        val flags = alias.n
        if ((flags and 0x10) == 16) return alias.t
        if ((flags and 0x20) == 32) return typeTable.d(alias.u)
        error("No expandedType in ProtoBuf.TypeAlias")
        return null
    }

    /**
     * Walks from view up through its parents and returns the first tag under
     * R.id.view_tree_lifecycle_owner that is a SessionOwner; tags of another type are passed over.
     * The walk ends with null once a parent is not a View, as at the top of a view hierarchy.
     */
    fun findViewTreeLifecycleOwner(view: View): SessionOwner? {
        var currentView: View? = view
        while (currentView != null) {
            val tag = currentView.getTag(R.id.view_tree_lifecycle_owner)
            val lifecycleOwner = tag as? SessionOwner
            if (lifecycleOwner != null) {
                return lifecycleOwner
            }

            val parent: ViewParent? = currentView.parent
            if (parent is View) {
                currentView = parent
            } else {
                currentView = null
            }
        }
        return null
    }

    /**
     * Null when eu7.b gives null for the property.
     */
    fun getBackingField(property: mb3): Field? = eu7.b(property)?.u()

    /**
     * Null both when the lookup chain yields nothing and when the member is not a Method, for
     * example a Constructor, which is also a Member.
     */
    fun getJavaMethod(function: na3): Method? {
        val member: Member? = eu7.a(function)?.q()?.b()
        return member as? Method
    }

    /**
     * Returns the layoutId only when parentData is a LayoutIdModifiers.Node; any other parent
     * data, including null, gives null.
     */
    fun getSavedValue(node: tg4): Any? {
        val attributes = node.parentData
        return when (attributes) {
            is LayoutIdModifiers.Node -> attributes.layoutId
            else -> null
        }
    }

    /**
     * Built once and kept in menuBookIcon, so later calls return the same instance without
     * rebuilding paths. The icon is four black-filled paths added in order: the outline, then
     * three line shapes.
     */
    @JvmStatic fun getMenuBookIcon(): VectorIcon {
        val cached = menuBookIcon
        if (cached != null) {
            return cached
        }
        val builder = sv2("AutoMirrored.Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val black = pr0.b
        val outlineFill = cy6(black)
        val outline = ut(2)
        outline.o(21.0f, 5.0f)
        outline.i(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
        outline.i(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
        outline.i(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
        outline.q(2.45f, 4.9f, 1.0f, 6.0f)
        outline.u(14.65f)
        outline.i(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
        outline.i(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
        outline.h(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
        outline.i(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
        outline.i(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        outline.i(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
        outline.i(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
        outline.i(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
        outline.t(6.0f)
        outline.h(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
        outline.g()
        outline.o(21.0f, 18.5f)
        outline.i(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
        outline.i(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
        outline.t(8.0f)
        outline.i(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        outline.i(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
        outline.t(18.5f)
        outline.g()
        sv2.a(builder, outline.a, 0, outlineFill)

        val firstLineFill = cy6(black)
        val firstLine = ArrayList<Any?>(32)
        firstLine.add(rg5(17.5f, 10.5f))
        firstLine.add(wg5(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        firstLine.add(eh5(9.24f))
        firstLine.add(og5(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
        firstLine.add(wg5(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
        firstLine.add(dh5(1.66f))
        firstLine.add(og5(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
        // One close command object, ng5.c, is shared by all three line paths.
        val close = ng5.c
        firstLine.add(close)
        sv2.a(builder, firstLine, 0, firstLineFill)

        val secondLineFill = cy6(black)
        val secondLine = ArrayList<Any?>(32)
        secondLine.add(rg5(13.0f, 12.49f))
        secondLine.add(dh5(1.66f))
        secondLine.add(wg5(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
        secondLine.add(wg5(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        secondLine.add(eh5(11.9f))
        secondLine.add(wg5(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
        secondLine.add(og5(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
        secondLine.add(close)
        sv2.a(builder, secondLine, 0, secondLineFill)

        val thirdLineFill = cy6(black)
        val thirdLine = ArrayList<Any?>(32)
        thirdLine.add(rg5(17.5f, 14.33f))
        thirdLine.add(wg5(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
        thirdLine.add(dh5(1.66f))
        thirdLine.add(wg5(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
        thirdLine.add(wg5(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        thirdLine.add(dh5(-1.52f))
        thirdLine.add(og5(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
        thirdLine.add(close)
        sv2.a(builder, thirdLine, 0, thirdLineFill)

        val icon = builder.b()
        menuBookIcon = icon
        return icon
    }

    /**
     * Null when the node's parent data is missing or of another type.
     */
    fun getDataHolder(node: tg4): SpacerWeight.Data? = node.parentData as? SpacerWeight.Data

    /**
     * Same first-call caching as getMenuBookIcon, here with a single black-filled path.
     */
    @JvmStatic fun getSearchIcon(): VectorIcon {
        val cached = searchIcon
        if (cached != null) {
            return cached
        }
        val builder = sv2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = cy6(pr0.b)
        val path = ut(2)
        path.o(15.5f, 14.0f)
        path.l(-0.79f)
        path.n(-0.28f, -0.27f)
        path.h(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
        path.h(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
        path.q(3.0f, 5.91f, 3.0f, 9.5f)
        path.q(5.91f, 16.0f, 9.5f, 16.0f)
        path.i(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
        path.n(0.27f, 0.28f)
        path.u(0.79f)
        path.n(5.0f, 4.99f)
        path.m(20.49f, 19.0f)
        path.n(-4.99f, -5.0f)
        path.g()
        path.o(9.5f, 14.0f)
        path.h(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
        path.q(7.01f, 5.0f, 9.5f, 5.0f)
        path.q(14.0f, 7.01f, 14.0f, 9.5f)
        path.q(11.99f, 14.0f, 9.5f, 14.0f)
        path.g()
        sv2.a(builder, path.a, 0, fill)
        val composeIcon = builder.b()
        searchIcon = composeIcon
        return composeIcon
    }

    /**
     * A missing holder counts as weight 0.
     */
    fun getFloatValueOrZero(value: SpacerWeight.Data?): Float = value?.weight ?: 0.0f
}
