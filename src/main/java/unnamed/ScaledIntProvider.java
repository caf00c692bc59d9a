/*
 * Integer source whose o() reads the value held in provider (built by mp3.y from function0), calls
 * a() on it and returns the resulting Number as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScaledIntProvider extends rd5 {
    public static final ComposeFactory FACTORY = uo3.u(new IndexedLambda(17), new ArticleTransform(17));
    public final cf5 provider;

    public ScaledIntProvider(int i, float f, Function0 function0) {
        super(i, f);
        this.provider = mp3.y(function0);
    }

    @Override
    public final int o() {
        return ((Number) ((ah2) this.provider.getValue()).a()).intValue();
    }
}
