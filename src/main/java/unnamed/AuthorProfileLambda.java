package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument lambda chosen by index. Case 3 is the handle that LocaleManager2.addListener
 * returns: invoking or disposing it removes the listener again.
 */
public final class AuthorProfileLambda implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public AuthorProfileLambda(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 3:
                ((LocaleManager2) first).listeners.remove(second);
                return UnitValue.INSTANCE;
            default:
                throw new UnsupportedOperationException("AuthorProfileLambda case " + index);
        }
    }

    public final void dispose() {
        invoke();
    }
}
