package unnamed;

/** Stand-in: picks the mobile or TV style (ActionDispatcher case 25). */
public final class StyleSelector {
    public static final StyleSelector INSTANCE = new StyleSelector();
}
