@file:JvmName("DurationText")

package unnamed

import kotlin.time.Duration

/** kotlin's Duration.toString for Java callers, which hold a Duration as its raw long. */
@JvmName("of")
fun durationText(duration: Duration): String = duration.toString()
