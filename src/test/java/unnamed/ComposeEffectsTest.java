/*
 * Composes a Cleanup-wrapped content lambda in a SlotComposer with a list applier. The content
 * calls ComposeEffects.g and ComposeEffects.c, both keyed on the same state, and appends every
 * start and dispose to a log. The main looper is idled after each state change so recomposition
 * finishes before the next step.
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

/** LaunchedEffect and DisposableEffect (through the app's ServiceBinding) start again only when their key changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeEffectsTest {
    @Test
    public void effectsFollowTheirKeys() {
        MutableState2 key = DefaultValueFactory.mutableStateOf("a");
        MutableState2 other = DefaultValueFactory.mutableStateOf(0);
        List<String> log = new ArrayList<>();
        Cleanup content = new Cleanup(5, (Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            Object k = key.getValue();
            // Read only so that the content observes other. Changing it recomposes without
            // changing the effect key.
            other.getValue();
            ComposeEffects.g((Function2<Object, Object, Object>) (scope, cont) -> log.add("launch " + k), composer, k);
            ComposeEffects.c(k, (SuspendStep) scope -> {
                log.add("bind " + k);
                return (Disposable2) () -> log.add("dispose " + k);
            }, composer);
            return null;
        }, false);
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(), null);
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> content.invoke(c, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // This recomposition keeps key "a", so nothing may be added to the log.
        other.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        key.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        composition.dispose();
        // In each round the bind entry comes before the launch entry. "dispose a" precedes "bind
        // b" when the key changes, and composition.dispose() supplies the final "dispose b".
        assertEquals(List.of("bind a", "launch a", "dispose a", "bind b", "launch b", "dispose b"), log);
    }
}
