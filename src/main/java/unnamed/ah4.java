package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Compose MeasureScope under its obfuscated name: q0 is roundToPx, z0 is layout. */
public interface ah4 extends MeasureScope {
    default int q0(float dp) {
        return roundToPx(dp);
    }

    default zg4 z0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        LayoutResult result = layout(width, height, alignmentLines, placer -> placementBlock.invoke(placer));
        return new zg4() {
            public int getWidth() {
                return result.getWidth();
            }

            public int getHeight() {
                return result.getHeight();
            }

            public Map getAlignmentLines() {
                return result.getAlignmentLines();
            }

            public void placeChildren() {
                result.placeChildren();
            }
        };
    }

    /** layout with its rulers block (ScreenLambdaDispatcher case 10): the rulers block is not kept; the placement is z0's. */
    default zg4 p0(int width, int height, Map alignmentLines, Object rulers, Function1 placementBlock) {
        return z0(width, height, alignmentLines, placementBlock);
    }
}
