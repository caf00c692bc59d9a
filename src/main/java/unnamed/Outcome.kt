package unnamed

/** Readium's Try under the app's names: a [Success] value or a [Failure] error. */
sealed class Outcome {
    /** The value of a success, null for a failure (Try.getOrNull). */
    fun getOrNull(): Any? = (this as? Success)?.value
}

open class Success(@JvmField val value: Any?) : Outcome()

class Failure(@JvmField val error: Any?) : Outcome() {
    /** The error, under the name some callers read it by. */
    val value: Any? get() = error
}

/**
 * A success whose value is another outcome; ValueTransformer unwraps it to the inner one. A Success, so the sealed
 * Outcome keeps its two cases (MultiCoroutineTask's when over Success/Failure).
 */
class WrappedOutcome(@JvmField val inner: Outcome) : Success(inner) {
    fun unwrap(): Outcome = inner
}
