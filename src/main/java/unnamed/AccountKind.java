package unnamed;

/** Kind of a note owner: the device, or a signed-in account; value is the JSON token. */
public enum AccountKind {
    DEVICE("device"),
    ACCOUNT("account");

    public final String value;

    AccountKind(String value) {
        this.value = value;
    }
}
