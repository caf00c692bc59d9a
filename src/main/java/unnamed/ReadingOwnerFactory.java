package unnamed;

/** ReadingOwner.Companion. */
public final class ReadingOwnerFactory {
}
