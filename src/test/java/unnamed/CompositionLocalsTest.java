package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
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
        ModeSwitchingSource doubled = new ModeSwitchingSource((SuspendStep) locals -> 2 * (Integer) ((ck5) locals).get(size));
        List<Object> seen = new ArrayList<>();
        Function2<Object, Object, Object> read = (c, f) -> seen.add(((ComposerHandle) c).consume(doubled));
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(), null);
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> {
            read.invoke(c, 0);
            LocalProviders.provide(size.provides(21), read, (ComposerHandle) c, 0);
            LocalProviders.provide(doubled.createRequest(5), read, (ComposerHandle) c, 0);
            return null;
        });
        assertEquals(List.of(20, 42, 5), seen);
        composition.dispose();
    }
}
