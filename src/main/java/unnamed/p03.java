package unnamed;

/** Written from its caller (SearchUiKt.showDateField): a date picker's range of years, first to last inclusive. */
public final class p03 {
    public final int first;
    public final int last;

    public p03(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int year) {
        return year >= first && year <= last;
    }
}
