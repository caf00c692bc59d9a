package unnamed;

/** Written from its caller (Defaults2, which makes one when it loads and keeps none): a value made from an int. */
public final class zo4 {
    public final int value;

    public zo4(int value) {
        this.value = value;
    }
}
