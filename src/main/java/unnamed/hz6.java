package unnamed;

/** Stand-in (shrinker's name hz6): a failed argument check whose message is built from four parts. */
public final class hz6 {
    private hz6() {
    }

    public static void q(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
