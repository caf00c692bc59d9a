package unnamed

/* Written from its caller (AppUtils.provideRestorableHolder): the restart block of its group. */

/** Kind 3: recomposes provideRestorableHolder at its group. */
class UpdateLambdas(@JvmField val content: Any?, @JvmField val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        check(kind == 3) { "UpdateLambdas kind $kind" }
        AppUtils.provideRestorableHolder(content as ContentSlot, composer as ComposerHandle, changed or 1)
        return Unit
    }
}
