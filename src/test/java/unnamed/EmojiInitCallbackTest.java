/*
 * Registers an EmojiInitCallback as an observer of a hand-driven LifecycleHolder. It then advances
 * the paused main looper in steps and reads EmojiCompat's load state after each one. This shows
 * which lifecycle event starts the load and how long it waits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmojiInitCallbackTest {
    /** The load waits for the first resume and then 500 ms; the callback leaves the lifecycle once it fired. */
    @Test
    public void loadsEmojiHalfASecondAfterFirstResume() {
        EmojiCompat compat = EmojiCompat.init();
        LifecycleHolder lifecycle = new LifecycleHolder(null);
        EmojiInitCallback callback = new EmojiInitCallback(null, lifecycle);
        lifecycle.addObserver(callback);

        // Even a full second after ON_START alone, the state is still default, so starting does
        // not schedule the load.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(EmojiCompat.LOAD_STATE_DEFAULT, compat.getLoadState());

        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        assertEquals(EmojiCompat.LOAD_STATE_DEFAULT, compat.getLoadState());
        // 400 ms after ON_RESUME nothing has loaded, but 200 ms later (600 ms in all) the load has
        // succeeded. The delay therefore falls between those two points.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, compat.getLoadState());
    }
}
