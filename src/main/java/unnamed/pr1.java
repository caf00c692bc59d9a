package unnamed;

/**
 * Written from its caller (LineDrawer): Compose's DrawScope under its compiled name; g the size drawn in (packed),
 * Q and T px to dp (an int, a float), the layout direction; the rest is Visitor2's.
 */
public interface pr1 extends Visitor2 {
    LayoutDirection getLayoutDirection();

    default long g() {
        return getDrawScope().size();
    }

    default float Q(int px) {
        return px / getDensity();
    }

    default float T(float px) {
        return px / getDensity();
    }
}
