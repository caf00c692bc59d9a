// Stand-in written from its caller (CommonUtils' composable singletons, kinds 11, 12, 18..21): the bodies of
// these content lambdas are not in the tree and nothing reads the fields that hold them, so invoking one fails.
package unnamed

class ExtraContentLambdas(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("ExtraContentLambdas kind $kind has no content")
}
