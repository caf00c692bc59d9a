// Written from their caller (ContentLambda2: Material 3's date picker HorizontalMonthsList, a row of the months of the
// year range that snaps to a month; the caller names the picker's calendar, colours, year range, formatter and
// selectable dates TextStyleHolder, ThemeConfig, ViewportBounds, ReaderCallbacks and ChapterSelector).
package unnamed

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The picker's calendar model as the months list passes it on. */
class TextStyleHolder

/** The picker's colours as the months list passes them on. */
class ThemeConfig

/** The picker's year range: the months list holds every month of these years. */
class ViewportBounds(@JvmField val first: Int, @JvmField val last: Int)

/** The picker's date formatter as the months list passes it on. */
class ReaderCallbacks

/** The picker's selectable dates as the months list passes them on. */
class ChapterSelector

/** SnapPosition: where an item snaps to in the list; CENTER_KIND its middle. */
class JsonContext private constructor(@JvmField val name: String) {
    companion object {
        @JvmField
        val CENTER_KIND = JsonContext("Center")
    }
}

/** The months list's semantics (Compose sets a zero horizontal scroll range there); the stand-in semantics have no such property, so nothing is set. */
class MonthsListSemantics(@Suppress("UNUSED_PARAMETER") kind: Int) : kh2 {
    override fun x(p1: Any?): Any? = kotlin.Unit
}

/** SnapLayoutInfoProvider: kind 29 over the list's state at a snap position, kind 23 the provider the fling uses. */
class SnapLayoutInfo private constructor(@JvmField val kind: Int, @JvmField val state: DocumentHolder?, @JvmField val position: JsonContext?,
                                         @JvmField val inner: SnapLayoutInfo?) {
    constructor(kind: Int, inner: SnapLayoutInfo) : this(kind, inner.state, inner.position, inner)
    constructor(kind: Int, state: DocumentHolder, position: JsonContext) : this(kind, state, position, null)
}

/** The snap animation (Compose's spring spec for snapping) of the given preset. */
class SnapAnimation(@JvmField val preset: SpringPreset)

/** SnapFlingBehavior: the snap layout, the decay of a fling and the snapping animation. */
class EffectState(@JvmField val layout: SnapLayoutInfo, @JvmField val decay: DecaySpec, @JvmField val snap: SnapAnimation)

/**
 * The months list's items: one per month of the year range, each showing its month. Material 3's month grid (Month)
 * is not in the tree, so each item is the month's name over the width of the list.
 */
class ContentCallback(
    @Suppress("UNUSED_PARAMETER") calendar: PaginationState?, @Suppress("UNUSED_PARAMETER") model: TextStyleHolder?,
    @Suppress("UNUSED_PARAMETER") colors: ThemeConfig?, @Suppress("UNUSED_PARAMETER") onDateSelectionChange: kh2?,
    @Suppress("UNUSED_PARAMETER") today: CalendarDate?, @Suppress("UNUSED_PARAMETER") selectedDateMillis: Long?,
    private val years: ViewportBounds, @Suppress("UNUSED_PARAMETER") formatter: ReaderCallbacks?,
    @Suppress("UNUSED_PARAMETER") selectable: ChapterSelector?,
) : kh2 {
    override fun x(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val count = maxOf(0, (years.last - years.first + 1) * 12)
        val format = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())
        val item: (Any?, Any?, Any?, Any?) -> Any? = { _, index, composer, _ ->
            val month = YearMonth.of(years.first, 1).plusMonths((index as Int).toLong())
            ComposeText.text(month.format(format), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer as ComposerHandle, 0, 0, 262142)
            kotlin.Unit
        }
        scope.items(count, null, null, item)
        return kotlin.Unit
    }
}

/** Compose's LazyRow as the months list calls it: the modifier, the list's state and the content; the row's own defaults otherwise. */
object ContentLayouts {
    @JvmStatic
    fun ContentLayout(modifier: Any?, state: DocumentHolder?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, flingBehavior: Any?,
                      userScrollEnabled: Boolean, overscroll: Any?, content: kh2, composer: ComposerHandle, changed: Int, defaults: Int) {
        ScrollingLists.lazyRow(modifier, state, contentPadding, arrangement, null, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, 0)
    }
}

/** Compose's Modifier.semantics under the name the months list calls it (yn6.a). */
object TestTagModifiers {
    @JvmStatic
    fun createTestTag(modifier: Any?, mergeDescendants: Boolean, properties: kh2): em4 = yn6.a(modifier, mergeDescendants, properties)
}
