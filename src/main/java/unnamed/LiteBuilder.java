package unnamed;

import java.util.function.UnaryOperator;

/**
 * Written from its callers (protobuf's GeneratedMessageLite.Builder as MessageBuilders uses it):
 * setters write into instance after prepareWrite; build hands instance out, and the next
 * prepareWrite first copies it, so a built message never changes.
 */
public final class LiteBuilder {
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean built;

    public LiteBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void prepareWrite() {
        if (built) {
            instance = copier.apply(instance);
            built = false;
        }
    }

    /** prepareWrite under the lite Builder's own name (ReaderWrapper's and VariantHolder's key builders call it so). */
    public void copyOnWrite() {
        prepareWrite();
    }

    public Object build() {
        built = true;
        return instance;
    }
}
