/*
 * Builds a subcompose layout whose measure policy picks one of two slots by the incoming maximum
 * width, then measures the view at 400 and 200 pixels wide and reads the semantics texts to see
 * which slot is shown and with which count. State changes are pushed through by idling the main
 * looper before the next measure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A SubcomposeLayout composes what its constraints call for, recomposes a slot on a state change, and drops unused slots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubcomposeLayoutTest {
    /**
     * Measures every child with the parent's constraints, takes the largest width and height, and
     * places all children at the origin; children of 120x20 and 80x40 give a 120x40 node.
     */
    private static final NodeMeasurePolicy STACK = (scope, measurables, constraints) -> {
        List<RunMetrics> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Object m : measurables) {
            RunMetrics p = ((Measurable) m).measure(constraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, null, placer -> {
            for (RunMetrics p : placeables) LayoutPlacer.place((LayoutPlacer) placer, p, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    };

    /**
     * Emits one node, a new one while the composer is inserting and the existing one otherwise,
     * and applies STACK and a 16-size black TextNode to it either way.
     */
    private static void text(ComposerHandle composer, String value) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(sw0.b);
        } else {
            composer.useNode();
        }
        composer.apply(STACK, sw0.f);
        composer.apply(new TextNode.Element(value, 16f, ColorValue.fromArgb(Color.BLACK)), sw0.d);
        composer.endNode();
    }

    /**
     * Exact specs make the width passed in the maximum width the policy sees.
     */
    private static List<String> texts(uw0 view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 300);
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : view.owner.semanticsNodes()) out.add(node.getText());
        return out;
    }

    @Test
    public void slotsFollowConstraintsAndState() {
        uw0 view = new uw0(RuntimeEnvironment.getApplication());
        MutableState2 count = new SnapshotMutableState(0, PolicyHolder.STRUCTURAL);
        SubcomposeLayoutHolder holder = new SubcomposeLayoutHolder(null);
        Cleanup wide = new Cleanup(1, (Function2<Object, Object, Object>) (c, f) -> {
            text((ComposerHandle) c, "wide " + count.getValue());
            return null;
        }, true);
        Cleanup narrow = new Cleanup(2, (Function2<Object, Object, Object>) (c, f) -> {
            text((ComposerHandle) c, "narrow");
            return null;
        }, true);
        Function2<Object, Object, Object> policy = (s, c) -> {
            SubcomposeScope scope = (SubcomposeScope) s;
            long constraints = ((v01) c).a;
            // Threshold 300: measuring at 400 selects the wide slot, at 200 the narrow one; only
            // the selected slot is subcomposed in a pass.
            boolean isWide = Constraints.maxWidth(constraints) >= 300;
            List measurables = scope.subcompose(isWide ? "wide" : "narrow", isWide ? wide : narrow);
            List<RunMetrics> placeables = new ArrayList<>();
            // Children get loose constraints and may be smaller, while the layout itself takes the
            // full maximum size.
            for (Object m : measurables) placeables.add(((Measurable) m).measure(Constraints.loose(constraints)));
            return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), null, placer -> {
                for (RunMetrics p : placeables) LayoutPlacer.place((LayoutPlacer) placer, p, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        };
        view.setContent((Function2<Object, Object, Object>) (c, f) -> {
            RecomposeKt.subcompose(holder, Modifier2.EMPTY, policy, (ComposerHandle) c, 0);
            return null;
        });

        assertEquals(List.of("wide 0"), texts(view, 400));
        count.setValue(1);
        // The idle lets the count change recompose the wide slot before the next measure reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wide 1"), texts(view, 400));
        assertEquals(List.of("narrow"), texts(view, 200));
        // Back to wide: the dropped slot is composed anew.
        count.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wide 2"), texts(view, 400));
    }
}
