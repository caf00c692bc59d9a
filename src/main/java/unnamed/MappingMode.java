package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's TypeMappingMode): how a type
 * is mapped: a box primitives, b keep inline classes wrapped, c/e/f the modes for generic, in and
 * invariant arguments (null keeps this one), d map Kotlin collections to Java ones, g expand aliases,
 * h for an annotation parameter.
 */
public final class MappingMode {
    public final boolean a;
    public final boolean b;
    public final MappingMode c;
    public final boolean d;
    public final MappingMode e;
    public final MappingMode f;
    public final boolean g;
    public final boolean h;

    public MappingMode(boolean a, boolean b, MappingMode c, boolean d, MappingMode e, MappingMode f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
