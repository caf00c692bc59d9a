/*
 * With no Config override, Robolectric creates the manifest's Application and runs its onCreate
 * before the test. The test checks that KneeApp.instance is that object and that the app, the
 * ApiClientHolder container and LocaleManager2.instance share one language store.
 */
package net.lorlavan.knee;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClientHolder;
import unnamed.LocaleManager2;

/** The Application of the manifest starts: its language store and its app container are there. */
@RunWith(RobolectricTestRunner.class)
public class KneeAppTest {
    @Test
    public void applicationStartsWithItsContainer() {
        KneeApp app = (KneeApp) RuntimeEnvironment.getApplication();
        assertSame(app, KneeApp.instance);
        assertNotNull(ApiClientHolder.get());
        assertSame(app.languageStore, ApiClientHolder.get().languageStore);
        assertSame(app.languageStore, LocaleManager2.instance);
    }
}
