package unnamed

import android.os.Bundle

/*
 * Written from their caller AppUtils: the helpers it reaches through MiscHelpers (type attributes
 * with annotations; the saveable holder of provideRestorableHolder) and the lambdas that holder is
 * built from. The holder is a SaveableRegistry of its own, provided in place of the parent's, so
 * what the content saves goes into the holder and the holder's values go into the parent registry
 * under the holder's position.
 */

typealias StateSaver = ComposeFactory

object MiscHelpers {
    /** TypeAttributes with annotations: the attributes with their annotations replaced. */
    @JvmStatic
    fun withAnnotations(attributes: xm7, annotations: Annotations): xm7 {
        val others = attributes.attributes.filter { it !is Annotations }
        return xm7(if (annotations.isEmpty) others else others + annotations)
    }

    /** The key the caller's position saves under in the parent registry (base-36 composite key hash, as Saveables keys it). */
    @JvmStatic
    fun currentRestorer(composer: ComposerHandle): String = java.lang.Long.toString(composer.compositeKeyHash, 36)

    /** rememberSaveable with a saver. */
    @JvmStatic
    fun rememberRestorable(inputs: Array<Any?>, saver: ComposeFactory, init: () -> Any?, composer: ComposerHandle, changed: Int): Any? =
        Saveables.rememberSaveable(inputs, saver, init, composer)
}

object RegistryLocals {
    /** Compose's LocalSaveableStateRegistry. */
    @JvmField
    val local: g42 = Saveables.LOCAL_REGISTRY
}

/** Kind 22: a holder's save step, its registry's values as a Bundle (null when empty). */
class SaveLambdas(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        check(kind == 22) { "SaveLambdas kind $kind" }
        val saved = (value as SaveableRegistry).performSave()
        return if (saved.isEmpty) null else saved
    }
}

/** Kind 1: a holder's restore step, a registry over the saved Bundle. */
class RestoreLambdas(private val kind: Int, @JvmField val registry: Any?, @JvmField val restorer: Any?) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        check(kind == 1) { "RestoreLambdas kind $kind" }
        return SaveableRegistry(saved as Bundle?)
    }
}

/** Kind 11: a new holder with nothing restored. */
class InitLambdas(private val kind: Int, @JvmField val registry: Any?, @JvmField val restorer: Any?) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 11) { "InitLambdas kind $kind" }
        return SaveableRegistry(null)
    }
}

/** Kind 25: the holder's content, composed where the holder is provided. */
class ContentLambdas(private val kind: Int, @JvmField val content: Any?, @JvmField val holder: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 25) { "ContentLambdas kind $kind" }
        @Suppress("UNCHECKED_CAST")
        return (content as (Any?, Any?) -> Any?).invoke(composer, changed)
    }
}
