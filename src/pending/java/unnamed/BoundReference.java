package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound, argument-less function reference (kotlin FunctionReferenceImpl with a receiver) that
 * the decompiled code hands over as a ValueSource; get() calls the function it names.
 */
public final class BoundReference extends FunctionReferenceImpl implements ValueSource {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        if ("systemPreferredLanguageTags".equals(getName())) {
            // The companion's tags for the context the locale manager was last given.
            return LocaleSupport.systemPreferredLanguageTags(LocaleManager2.appContext);
        }
        throw new UnsupportedOperationException(getSignature());
    }
}
