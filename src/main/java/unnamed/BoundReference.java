package unnamed;

/**
 * A bound, argument-less function reference (kotlin FunctionReferenceImpl with a receiver) that
 * the decompiled code hands over as a ValueSource; get() calls the function it names.
 */
public final class BoundReference extends FunctionReferenceBase implements ValueSource {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags, 0);
    }

    @Override
    public Object get() {
        if ("systemPreferredLanguageTags".equals(name)) {
            // The companion's tags for the context the locale manager was last given.
            return LocaleSupport.systemPreferredLanguageTags(LocaleManager2.appContext);
        }
        if ("currentAccountId".equals(name)) {
            // EpubImporter case 1: the signed-in account the notes store is bound to.
            return ((AppContainer2) receiver).currentAccountId();
        }
        throw new UnsupportedOperationException(signature);
    }
}
