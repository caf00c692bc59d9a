/*
 * Runs one SizeAnimationTask on the main dispatcher, starting from an animatable at 0 dp and
 * aiming at 6 dp. A snapshot write observer records each value written to the animatable's state.
 * After 200 ms of idled main looper, the job must be done, the value must be 6 and the animatable
 * must have stopped running. The recorded values must be more than two and strictly rising, with
 * the first one between 0 and 6.
 */
package unnamed

import android.app.Application
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeAnimationTaskTest {
    /** A pressed elevation is reached over frames on the frame clock (the incoming spec lasts 120 ms), not at once. */
    @Test
    fun elevationAnimatesOverFramesToTheTarget() {
        val animatable = DefaultOptions2(DpValue(0f), Converters.DP, null, 12)
        val task = SizeAnimationTask(0, animatable, 6f, true, SizeLimits(6f), ZeroSpec(0L))
        val seen = mutableListOf<Float>()
        val observer = MapStateStore.WriteObserver { if (it === animatable.valueState) seen += (animatable.value as DpValue).value }
        MapStateStore.addWriteObserver(observer)
        // The immediate dispatcher runs the task at once up to its first suspension, so the checks
        // right after launch already see it running at 0.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { task.run() }
        assertEquals(DpValue(0f), animatable.value)
        assertTrue(animatable.isRunning)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(job.isCompleted)
        assertEquals(DpValue(6f), animatable.value)
        assertFalse(animatable.isRunning)
        MapStateStore.removeWriteObserver(observer)
        assertTrue("values $seen", seen.size > 2 && seen.zipWithNext().all { (a, b) -> a < b } && seen[0] > 0f && seen[0] < 6f)
    }
}
