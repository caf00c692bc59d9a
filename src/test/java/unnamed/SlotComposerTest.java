/*
 * Drives a SlotComposer by hand with an applier backed by a list. The root list receives string
 * nodes emitted by a header that reads no state and by a body that reads a snapshot boolean.
 * Toggling the boolean through StateSetterAction and idling the main looper reruns only the body.
 * The body adds or drops its detail node and keeps its remembered value, while the header runs
 * once. A disposable effect logs the value each body run saw, and dispose leaves the root list
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A composition recomposes what read a state when the app's StateSetterAction toggles it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlotComposerTest {
    /**
     * The parent is a plain List, and nodes are inserted or removed at the positions the composer
     * passes.
     */
    static final class ListApplier implements NodeApplier {
        @Override
        public void insert(Object parent, int index, Object node) {
            ((List<Object>) parent).add(index, node);
        }

        @Override
        public void remove(Object parent, int index, int count) {
            // Removing at the same index count times takes out a run of adjacent nodes, because
            // each removal shifts the later ones down.
            for (int i = 0; i < count; i++) {
                ((List<Object>) parent).remove(index);
            }
        }
    }

    @Test
    public void toggledStateRecomposesOnlyItsReader() {
        List<Object> root = new ArrayList<>();
        MutableState2 shown = new SnapshotMutableState(Boolean.TRUE, PolicyHolder.STRUCTURAL);
        int[] headerRuns = {0};
        int[] bodyRuns = {0};
        List<String> effects = new ArrayList<>();
        // A header composable with no inputs (skipped on recomposition) and a body that reads the state.
        Cleanup header = new Cleanup(11, (Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            // The header is called with 0 each time. It runs on the first composition, and the
            // final header count of 1 shows it is skipped on every recomposition.
            if (composer.shouldExecute(((Number) f).intValue() & 1, false)) {
                headerRuns[0]++;
                emit(composer, "header");
            } else {
                composer.skipToGroupEnd();
            }
            return null;
        }, false);
        Cleanup body = new Cleanup(12, (Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            bodyRuns[0]++;
            Object remembered = composer.rememberedValue();
            // The first run finds the empty marker and stores "kept-1"; later runs get that value
            // back, so the detail text stays "detail:kept-1" while the body count rises.
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = "kept-" + bodyRuns[0];
                composer.updateRememberedValue(remembered);
            }
            // A replace group around the conditional emit lets the detail node come and go without
            // moving the remembered value and the effect that follow it.
            composer.startReplaceGroup(20);
            if ((Boolean) shown.getValue()) {
                emit(composer, "detail:" + remembered);
            }
            composer.endReplaceGroup(false);
            // Copying the value into a final local lets the effect log what this run saw: true,
            // false, then true, one entry per body run.
            final Object seen = shown.getValue();
            ComposeEffects.disposableEffect((kotlin.jvm.functions.Function0<Object>) () -> effects.add("applied " + seen), composer);
            return null;
        }, false);
        SlotComposer composition = new SlotComposer(new ListApplier(), root, null);
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> {
            header.invoke(c, 0);
            body.invoke(c, 0);
            return null;
        });
        assertEquals(List.of("header", "detail:kept-1"), root);

        // Each invocation flips the state: the first makes it false and the second makes it true
        // again, as the root lists after each idle show.
        new StateSetterAction(shown, 0).invoke();
        // Recomposition is scheduled on the main looper, so the root list changes only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("header"), root);

        new StateSetterAction(shown, 0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("header", "detail:kept-1"), root);
        assertEquals(1, headerRuns[0]);
        assertEquals(3, bodyRuns[0]);
        assertEquals(List.of("applied true", "applied false", "applied true"), effects);

        // Disposing removes every emitted node through the applier's remove.
        composition.dispose();
        assertEquals(List.of(), root);
    }

    /**
     * While inserting, a node is created with the label; otherwise the node already at that
     * position is reused, so its label stays the one from first composition.
     */
    private static void emit(ComposerHandle composer, String label) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode((kotlin.jvm.functions.Function0<Object>) () -> label);
        } else {
            composer.useNode();
        }
        composer.endNode(true);
    }
}
