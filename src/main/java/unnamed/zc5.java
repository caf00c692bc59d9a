package unnamed;

/** Written from its caller (PagerAccessibilityDelegate): androidx PagerAdapter under its short name; c() is getCount. */
public abstract class zc5 extends PagedAdapter {
    public int c() {
        return getCount();
    }
}
