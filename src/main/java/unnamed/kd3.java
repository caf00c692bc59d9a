package unnamed;

/**
 * Stand-in for Compose's KeyboardOptions under its compiled name (callers: BookSearchScreen,
 * LivingReferenceItemContent): the field's capitalization and IME action (3 Search, 7 Done; -1
 * unspecified when left to its default, defaults bit 3).
 */
public final class kd3 {
    public final int capitalization;
    public final int imeAction;

    public kd3(int capitalization, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
