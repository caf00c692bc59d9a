package unnamed;

/** Compose FontWeight: a weight from 100 to 900 (normal 400, n Medium, p Bold, q ExtraBold as the screens use them). */
public final class je2 {
    public static final je2 normal = new je2(400);
    public static final je2 n = new je2(500);
    public static final je2 p = new je2(700);
    public static final je2 q = new je2(800);
    /** SemiBold, the weight titles are emphasised with. */
    public static final je2 EMPHASIS = new je2(600);
    public final int weight;

    public je2(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof je2 && ((je2) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
