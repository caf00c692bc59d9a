package unnamed;

/**
 * Final StringHolder subclass that just passes its string to the superclass.
 */
public final class StringWrapper extends StringHolder {
    public StringWrapper(String str) {
        super(str);
    }
}
