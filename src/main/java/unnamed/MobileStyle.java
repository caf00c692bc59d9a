package unnamed;

/** Stand-in: the style of phones and tablets. */
public final class MobileStyle {
    public static final MobileStyle VALUE = new MobileStyle();
}
