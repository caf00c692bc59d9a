package unnamed;

/** Kind of a note owner: the device, or a signed-in account. */
public enum AccountKind {
    DEVICE,
    ACCOUNT
}
