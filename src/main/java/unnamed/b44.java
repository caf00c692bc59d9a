package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ReaderFactoryStep3 kind 25, a top bar's navigation icon; kind 28): the back button that runs the action. */
public final class b44 implements Function2<Object, Object, Object> {
    private final ah2 action;
    private final int kind;

    public b44(ah2 action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.button(action, null, true, IconContents.backIcon, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
