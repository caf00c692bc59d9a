package unnamed;

/** Written from its caller (MultiFunction's default kind, given a Holder): the item a held value shows as, its text. */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static String create(Comparable value) {
        return String.valueOf(value);
    }
}
