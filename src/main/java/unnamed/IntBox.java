package unnamed;

/** Stand-in written from its callers (ConstantsHolder): a boxed int. */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
