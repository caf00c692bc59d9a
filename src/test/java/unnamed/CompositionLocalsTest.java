/*
 * Runs SlotComposer directly with a list applier to check how composition locals are resolved. The
 * first test reads a computed local three times: at the top, under a provided size, and under a
 * direct provision of the computed local itself. The second test composes a skippable child, then
 * swaps the parent context and expects the child to run again with the new value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A computed local (the app's ModeSwitchingSource) reads its default from the locals provided above it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompositionLocalsTest {
    @Test
    public void computedDefaultFollowsTheProvidedLocal() {
        g42 size = new g42(10);
        // The default is computed from the locals at the point of reading, so it follows the size
        // provided above the reader: 2 * 10 = 20 at the top and 2 * 21 = 42 under
        // size.provides(21).
        ModeSwitchingSource doubled = new ModeSwitchingSource((SuspendStep) locals -> 2 * (Integer) ((ck5) locals).get(size));
        List<Object> seen = new ArrayList<>();
        Function2<Object, Object, Object> read = (c, f) -> seen.add(((ComposerHandle) c).consume(doubled));
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(), null);
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> {
            read.invoke(c, 0);
            LocalProviders.provide(size.provides(21), read, (ComposerHandle) c, 0);
            // Providing the computed local itself overrides its default, so this read sees 5
            // rather than a doubled size.
            LocalProviders.provide(doubled.createRequest(5), read, (ComposerHandle) c, 0);
            return null;
        });
        assertEquals(List.of(20, 42, 5), seen);
        composition.dispose();
    }

    /** A parent context that provides new values (a new theme) reaches a skippable child that read the old ones. */
    @Test
    public void aNewParentContextReachesASkippableChild() {
        g42 theme = new g42(0);
        List<Object> seen = new ArrayList<>();
        Cleanup child = new Cleanup(11, (Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            // The child is invoked with changed flags of 0, so it may skip. The second entry in
            // seen shows that the new parent context still made it run.
            if (composer.shouldExecute(((Number) f).intValue() & 1, false)) {
                seen.add(composer.consume(theme));
            } else {
                composer.skipToGroupEnd();
            }
            return null;
        }, false);
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(),
                new ComposeContext(Map.of(theme, "light"), null));
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> child.invoke(c, 0));
        composition.setParentContext(new ComposeContext(Map.of(theme, "dark"), null));
        assertEquals(List.of("light", "dark"), seen);
        composition.dispose();
    }
}
