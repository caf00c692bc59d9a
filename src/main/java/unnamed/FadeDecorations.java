/*
 * Builds two shared modifiers once, in the static initializer. fadeTop and fadeBottom use the same
 * base and semantics step, and differ only in dispatcher code and the trailing numbers passed.
 */
package unnamed;

public abstract class FadeDecorations {
    public static final Modifier2 fadeTop;
    public static final Modifier2 fadeBottom;

    static {
        ScreenLambdaDispatcher topDecoration = new ScreenLambdaDispatcher(8);
        bm4 base = bm4.b;
        fadeTop = c48.W(SemanticsModifiers.semantics(CommonUtils.decorate(base, topDecoration), true, new ActionDispatcher(2)), 10.0f, 0.0f, 2);
        fadeBottom = c48.W(SemanticsModifiers.semantics(CommonUtils.decorate(base, new ScreenLambdaDispatcher(9)), true, new ActionDispatcher(2)), 0.0f, 10.0f, 1);
    }
}
