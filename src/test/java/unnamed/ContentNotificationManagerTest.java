/*
 * Exercises ContentNotificationManager with the app's WorkManager helper and shared preferences. A
 * generation number stored in prefs marks each enabled period, and isCurrentGeneration tells
 * whether a given number still belongs to the current one. Disabling cancels the unique periodic
 * work on the work executor, so the test drains that executor before checking the dao. A
 * permission change while enabled moves the generation on and removes the stored cursor.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ContentNotificationManagerTest {
    /** Turning content notifications off cancels the unique work and ends the enabled generation. */
    @Test
    public void turningNotificationsOffCancelsTheScheduledWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerHelper workManager = WorkManagerHelper.getInstance(context);
        // Uses the same unique name that the manager cancels, so the cancellation can be observed
        // in the dao.
        workManager.enqueueUnique("public-content-notifications", DuplicatePolicy.KEEP,
                (PeriodicWork) new PeriodicRequestBuilder(Object.class, 1).build());
        assertTrue(workManager.dao.contains("public-content-notifications"));
        ContentNotificationManager manager = new ContentNotificationManager(context);
        manager.setEnabled(true);
        long generation = manager.prefs.getLong("generation", 0L);
        assertTrue(manager.isCurrentGeneration(generation));

        manager.setEnabled(false);
        CountDownLatch drained = new CountDownLatch(1);
        // Queued behind the cancellation on the serial executor, this latch counts down only after
        // the cancel has run, so the dao check that follows sees its result.
        workManager.taskExecutor.serialExecutor.execute(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));

        assertFalse(workManager.dao.contains("public-content-notifications"));
        assertFalse(manager.isCurrentGeneration(generation));
        assertFalse(manager.enabledFlow.getValue());
    }

    /** A permission change while enabled starts a new generation and drops the stored cursor. */
    @Test
    public void permissionChangeStartsANewGeneration() {
        Application context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ContentNotificationManager manager = new ContentNotificationManager(context);
        manager.setEnabled(true);
        assertTrue(manager.syncPermissionState());
        long generation = manager.prefs.getLong("generation", 0L);
        // Stores a cursor so the test can show that the permission change deletes it.
        manager.prefs.edit().putString("cursor", "{}").commit();

        Shadows.shadowOf(context).denyPermissions("android.permission.POST_NOTIFICATIONS");
        assertFalse(manager.syncPermissionState());
        assertFalse(manager.isCurrentGeneration(generation));
        // The generation advances by exactly one.
        assertTrue(manager.isCurrentGeneration(generation + 1));
        assertFalse(manager.prefs.contains("cursor"));
    }
}
