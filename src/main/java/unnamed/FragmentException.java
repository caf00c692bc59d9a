package unnamed;

/** Stand-in (androidx Fragment's unchecked failure): a fragment misuse reported by message. */
public final class FragmentException extends RuntimeException {
    public FragmentException(String message) {
        super(message);
    }
}
