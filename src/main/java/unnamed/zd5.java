package unnamed;

import java.util.Objects;

/** Stand-in for kotlin.Pair under its compiled name (written from ReadingNoteContent, ReaderSuspendTask): l first, m second. */
public final class zd5 {
    public final Object l;
    public final Object m;

    public zd5(Object first, Object second) {
        this.l = first;
        this.m = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zd5 && Objects.equals(l, ((zd5) other).l) && Objects.equals(m, ((zd5) other).m);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(l) * 31 + Objects.hashCode(m);
    }

    @Override
    public String toString() {
        return "(" + l + ", " + m + ")";
    }
}
