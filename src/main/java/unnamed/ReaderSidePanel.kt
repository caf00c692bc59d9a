// Written from the first commit's pieces of the readers' side panel, which both readers host (ReaderUtilsKt.f, the article
// PDF reader, and ReaderUtilsKt.ReaderScreen, the local reader): its tab and the tabs Contents, Bookmarks and Notes.
package unnamed

import android.content.Context
import unnamed.RouteScreens.remember

object ReaderSidePanel {
    /** The panel's tab, kept with the screen's saved state (SerializerProvider2 kind 16: Contents at first). */
    @JvmStatic
    fun tab(c: ComposerHandle): MutableState2 = Saveables.rememberSaveable(arrayOf(), SerializerProvider2(16), c) as MutableState2

    /**
     * The tabs, each selecting its list: on a compact screen (under 600 dp wide) one chip per tab labelled with its count,
     * Contents (N), Bookmarks (N), Notes (N) (ComposeBlockLambda kind 6 in a FlowRow), else a row of tabs (ComposeContentLambda
     * kind 0, the PDF title bars, in a TabRow).
     */
    @JvmStatic
    fun tabs(tab: MutableState2, contents: List<*>, bookmarks: List<*>, notes: List<*>, c: ComposerHandle) {
        c.startReplaceGroup(0x6d0001)
        val select = remember(c) { SuspendStep { tab.value = it; kotlin.Unit } }
        val shown = tab.value as ReaderTab
        if ((c.consume(rf.b) as Context).resources.configuration.screenWidthDp < 600) {
            hz0.b(null, tu.d(8f), null, null, 0, 0, dm6.M(0x6d0002, ComposeBlockLambda(shown, select, contents, bookmarks, notes, 6), c), c, 0, 0)
        } else {
            NodeLayout.emit(c, eu6.a, tabRow(shown.ordinal)) {
                ComposeContentLambda(0, shown, select).G(c, 0)
                Spacers.spacer(c, SurfaceContainer.Background(ColorPalette.current(c).a))
            }
        }
        c.endGroup(false)
    }

    /**
     * Material 3 TabRow's layout: the tabs side by side, each an equal share of the width, as high as the highest, and its
     * indicator (the last child, in the primary colour) 3 dp high under the selected one.
     */
    private fun tabRow(selected: Int) = yg4 { scope, measurables, constraints ->
        val width = Constraints.maxWidth(constraints)
        val share = width / maxOf(1, measurables.size - 1)
        val tabs = measurables.dropLast(1).map { (it as Measurable).measure(Constraints.of(share, share, 0, Constraints.maxHeight(constraints))) }
        val height = tabs.maxOfOrNull { it.height } ?: 0
        val line = scope.q0(3f)
        val indicator = (measurables.last() as Measurable).measure(Constraints.of(share, share, line, line))
        scope.z0(width, height, null) { placer ->
            tabs.forEachIndexed { i, tab -> LayoutPlacer.place(placer as LayoutPlacer, tab, i * share, 0) }
            LayoutPlacer.place(placer as LayoutPlacer, indicator, selected * share, height - line)
            kotlin.Unit
        }
    }
}
