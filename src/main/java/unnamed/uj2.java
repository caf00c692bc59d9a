package unnamed;

/**
 * Written from its caller (OptionsBuilder; protobuf's GeneratedMessageLite.ExtendableBuilder under its shrunk name):
 * c builds (or throws), d merges from an input, e from a message; l holds the unknown fields merged so far.
 */
public abstract class uj2 implements pj2, Cloneable {
    public ByteData l = ByteData.EMPTY;

    public abstract j3 c();

    public abstract pj2 d(kq0 input, l32 extensionRegistry);

    public abstract pj2 e(ak2 message);

    @Override
    public abstract Object clone();

    /**
     * mergeExtensionFields: this tree registers no extensions (l32), so a message's extension fields were read as
     * unknown fields and are merged with them (l); there is nothing more to merge.
     */
    protected final void f(Object message) {
    }
}
