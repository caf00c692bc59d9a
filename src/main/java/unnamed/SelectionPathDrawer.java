/*
 * Performs one of several drawing steps chosen by mode. Modes 0 and 2 place a measured run at
 * (left, top). Mode 1 centers the run in a box that is left wide and top high. Any other mode
 * treats left and top as the global start and end of a text selection. It then builds that
 * selection's outline from the paragraph layout, shifts it down to the paragraph's position and
 * appends it to a destination path.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionPathDrawer implements SuspendStep {
    public final int left;
    public final int mode;
    public final int top;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        LayoutPlacer scope;
        int x;
        int y;
        int i = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        int i2 = this.left;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                scope = (LayoutPlacer) obj;
                LayoutPlacer.place(scope, (RunMetrics) obj2, i2, this.top);
                break;
            case 1:
                scope = (LayoutPlacer) obj;
                RunMetrics runMetrics = (RunMetrics) obj2;
                // Centering example: a box 100 wide and a run 40 wide give x = round((100 - 40) /
                // 2) = 30; a box 50 high and a run 20 high give y = 15. A run larger than the box
                // gives a negative offset.
                x = ListFactory.roundToInt(((float) (i2 - runMetrics.width)) / 2.0f);
                y = ListFactory.roundToInt(((float) (this.top - runMetrics.height)) / 2.0f);
                LayoutPlacer.place(scope, (RunMetrics) obj2, x, y);
                break;
            case 2:
                scope = (LayoutPlacer) obj;
                LayoutPlacer.place(scope, (RunMetrics) obj2, i2, this.top);
                break;
            default:
                PathWrapper destination = (PathWrapper) obj2;
                ParagraphEntry entry = (ParagraphEntry) obj;
                ParagraphLayout paragraph = entry.paragraph;
                // Converts the global selection bounds to offsets inside this paragraph's text.
                int start = entry.toLocalIndex(i2);
                int end = entry.toLocalIndex(this.top);
                CharSequence text = paragraph.text;
                // Requires 0 <= start <= end <= text length; for example, start 5 with end 3
                // fails, and so does an end of 12 on a 10-character text.
                if (start < 0 || start > end || end > text.length()) {
                    ArgumentChecks.fail(HashCombiner.of(start, end, "start(", ") or end(", ") is out of range [0..").append(text.length())
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutInfo layoutInfo = paragraph.layout;
                layoutInfo.layout.getSelectionPath(start, end, path);
                int offset = layoutInfo.verticalOffset;
                // The shift is skipped when there is no vertical offset or the selection produced
                // an empty path.
                if (offset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) offset);
                }
                PathWrapper selection = new PathWrapper(path);
                float f = entry.top;
                // Packs 0.0f into the high 32 bits and entry.top into the low 32 bits, the layout
                // a Compose Offset uses for x = 0, y = top, so the selection moves down to where
                // the paragraph starts.
                long translation = (((long) Float.floatToRawIntBits(f)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                selection.translate(translation);
                PathWrapper.addPath(destination, selection);
                break;
        }
        return unitObject;
    }

    /**
     * Always uses mode 1, so i and i2 are the width and height of the box that the run is centered
     * in.
     */
    public SelectionPathDrawer(int i, int i2, RunMetrics runMetrics) {
        this.mode = 1;
        this.left = i;
        this.target = runMetrics;
        this.top = i2;
    }

    /**
     * Mode comes from i3; for modes 0 and 2 i and i2 are the placement coordinates, and for any
     * other mode they are the selection start and end.
     */
    public SelectionPathDrawer(Object target, int i, int i2, int i3) {
        this.mode = i3;
        this.target = target;
        this.left = i;
        this.top = i2;
    }
}
