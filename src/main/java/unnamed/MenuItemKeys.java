package unnamed;

/** The keys of the text toolbar's menu items (TextActionMenuItem). */
public final class MenuItemKeys {
    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();
}
