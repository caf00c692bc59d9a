package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * One-argument steps by kind: 19 sets an article route's navigate options (one copy on top); 28 goes
 * from a context to the one it wraps (null at the end of the chain).
 */
public final class ReaderFactory implements SuspendStep {
    public final int kind;

    public ReaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                ((RouteState) value).launchSingleTop = true;
                return kotlin.Unit.INSTANCE;
            case 28:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalArgumentException("ReaderFactory kind " + kind);
        }
    }
}
