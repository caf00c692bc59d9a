package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class SharedFlowHolderTest {
    /** The widget frame clock runs at 5 frames a second: a frame asked for right after one waits out the 200 ms. */
    @Test
    fun framesComeAtMostFiveASecond() = runBlocking {
        val clock = SharedFlowHolder(this)
        val frameTime = object : SuspendStep {
            override fun invoke(p1: Any?): Any? = p1
        }
        val first = clock.delegate.collect(frameTime) as Long
        val second = clock.delegate.collect(frameTime) as Long
        assertTrue("frames ${second - first} ns apart", second - first >= 190_000_000L)
    }
}
