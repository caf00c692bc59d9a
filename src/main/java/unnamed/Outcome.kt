package unnamed

/** Readium's Try under the app's names: a [Success] value or a [Failure] error. */
sealed class Outcome

class Success(@JvmField val value: Any?) : Outcome()

class Failure(@JvmField val error: Any?) : Outcome() {
    /** The error, under the name some callers read it by. */
    val value: Any? get() = error
}

/** An outcome that carries another outcome; ValueTransformer unwraps it to the inner one. */
class WrappedOutcome(@JvmField val inner: Outcome) : Outcome() {
    fun unwrap(): Outcome = inner
}
