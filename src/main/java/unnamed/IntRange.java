package unnamed;

/** Written from its caller (MonthGridContent): kotlin's IntRange, first to last inclusive (a date picker's years). */
public class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public int count() {
        return Math.max(0, last - first + 1);
    }
}
