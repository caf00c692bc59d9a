package unnamed;

/** Written from its caller (MonthGridContent): kotlin's IntProgression as the year grid reads it, first to last by step. */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
