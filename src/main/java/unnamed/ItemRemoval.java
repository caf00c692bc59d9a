package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written from its caller (ComposeLambdaContent kind 11, a row of a list): kind 1 hands the row's item to the list's callback (its second argument left empty). */
public final class ItemRemoval implements Function0<Object> {
    private final Function2 onRemove;
    private final Object item;
    private final int kind;

    public ItemRemoval(Function2 onRemove, Object item, int kind) {
        this.onRemove = onRemove;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("ItemRemoval kind " + kind);
        }
        onRemove.invoke(item, null);
        return kotlin.Unit.INSTANCE;
    }
}
