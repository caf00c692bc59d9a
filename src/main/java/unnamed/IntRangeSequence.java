package unnamed;

import java.util.Iterator;

/** Written from its caller (FunctionClassDescriptor): kotlin's IntProgression first..last by step. */
public final class IntRangeSequence implements IntSequence {
    public final int first;
    public final int last;
    public final int step;

    public IntRangeSequence(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new HasNext(first, last, step);
    }
}
