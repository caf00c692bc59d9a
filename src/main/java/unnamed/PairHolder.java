package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (the option chips of ComposeContentLambda2, the side panel tab chips and note swatches of ComposeBlockLambda, the appearance sheet's rows of SectionContentLambda): a chip's tap hands its captured value (an
 * option, a key) to the callback. kind only tells the call sites apart.
 */
public final class PairHolder implements Callback0, ah2 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public PairHolder(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
