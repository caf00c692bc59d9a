package unnamed;

import java.util.List;

/** Written from its caller (SectionContentLambda kind 18): the text import's state: the files waiting for an encoding (m, d34s). */
public final class c64 {
    public final List m;

    public c64(List pending) {
        this.m = pending;
    }
}
