/*
 * Supplies a float value that is 0.0f for every kind.
 */
package unnamed;

public final class FloatProvider implements FloatSupplier {

    private final int kind;

    public FloatProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getValue() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            // Kinds other than 0 to 2 read Constants.EMPTY and discard it; the same zero follows.
            default: {
                ZeroHolder empty = Constants.EMPTY;
                break;
            }
        }
        return 0.0f;
    }

    public FloatProvider(int kind, Object unused) {
        this.kind = kind;
    }
}
