/*
 * Registers a counting callback for an owner whose lifecycle the test drives by hand, then presses
 * back before start, while started and after stop. Only the press while started reaches the
 * callback; the other two fall through to the fallback given to the registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The first commit's OnBackCallbackRegistry: a callback takes backs only while its owner is started. */
public class OnBackCallbackRegistryTest {
    static final class Owner implements SessionOwner {
        final LifecycleHolder lifecycle = new LifecycleHolder(this);

        @Override
        public LifecycleHolder getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void callbackTakesBackWhileStartedThenFallbackRuns() {
        // counts[0] counts callback presses and counts[1] counts fallback presses; an array lets
        // the lambdas change them.
        int[] counts = new int[2];
        OnBackCallbackRegistry registry = new OnBackCallbackRegistry(() -> counts[1]++);
        Owner owner = new Owner();
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        registry.addCallback(owner, new g25(true) {
            @Override
            public void handleOnBackPressed() {
                counts[0]++;
            }
        });
        // The owner is only created, not started, so this press goes to the fallback.
        registry.state().onBackPressed();
        assertEquals(0, counts[0]);
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        registry.state().onBackPressed();
        assertEquals(1, counts[0]);
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        registry.state().onBackPressed();
        assertEquals(1, counts[0]);
        assertEquals(2, counts[1]);
    }
}
