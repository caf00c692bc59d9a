package unnamed;

/** Written from its caller (ReversedPagerAdapter): tells whether pages run right to left. */
public interface DirectionProvider {
    boolean isRtl();
}
