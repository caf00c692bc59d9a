package unnamed;

/** Written from its caller (MultiKeyComparator's last kind): a value sorted by itself (null first). */
public final class Holder {
    public final Comparable value;

    public Holder(Comparable value) {
        this.value = value;
    }

    /** A holder of no value (ObjectFactory.newInstance), sorted first. */
    public Holder() {
        this(null);
    }
}
