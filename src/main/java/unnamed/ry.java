package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ReaderFactoryStep3 kind 4; kind 1): an icon button's content, the icon it was given. */
public final class ry implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object value;

    public ry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) throw new IllegalStateException("ry kind " + kind);
        Icon2.draw(value, null, null, 0L, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
