package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ArticleShareAction kind 0): what runs when the job is done: the callback gets the row's
 * index and the job's result. kind only tells call sites apart.
 */
public final class OnReadyHandler implements Function1<Object, Object> {
    public final int index;
    public final int kind;
    public final Function2 callback;

    public OnReadyHandler(int index, int kind, Function2 callback) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        return callback.invoke(index, result);
    }
}
