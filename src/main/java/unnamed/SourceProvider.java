/*
 * Creates a state through StateFactories.DEFAULT on every a() call, seeded from source.l for index
 * 0 and from source.m for any other index.
 */
package unnamed;

public final class SourceProvider implements ah2 {
    public final int index;
    public final vr5 source;

    public SourceProvider(vr5 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object a() {
        int index = this.index;
        vr5 source = this.source;
        switch (index) {
            case 0:
                return StateFactories.DEFAULT.create(source.l);
            default:
                return StateFactories.DEFAULT.create(source.m);
        }
    }
}
