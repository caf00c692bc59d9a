/*
 * Runs as a side effect that hands a BackCallbackHandler its newest onBack block, so a back taken
 * afterwards launches that block rather than an earlier one.
 */
package unnamed;

/** A side effect by kind: 11 hands the latest onBack to a BackCallbackHandler. */
public final class BackCallbackUpdater implements ah2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public BackCallbackUpdater(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 11:
                ((BackCallbackHandler) target).onBack = (nh2) value;
                return UnitObject.INSTANCE;
            default:
                // Kinds other than 11 throw.
                throw new IllegalArgumentException("BackCallbackUpdater kind " + kind);
        }
    }
}
