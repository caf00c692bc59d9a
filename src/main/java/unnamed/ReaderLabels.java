package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from their caller (ReaderFactoryStep3 kinds 24 to 28, which name them m90.I, m90.J, hz0.r, hz0.p and
 * i23.y): the labels of buttons and a top bar there. Their texts are not in the tree, so they show nothing.
 */
public final class ReaderLabels {
    private ReaderLabels() {
    }

    private static final Function2<Object, Object, Object> NONE = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static final Function2<Object, Object, Object> I = NONE;
    public static final Function2<Object, Object, Object> J = NONE;
    public static final Function2<Object, Object, Object> r = NONE;
    public static final Function2<Object, Object, Object> p = NONE;
    public static final Function2<Object, Object, Object> y = NONE;
}
