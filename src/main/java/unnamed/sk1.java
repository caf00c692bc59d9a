/*
 * Renders a type as text: a DelegatingType renders its own bounds through this renderer, and any
 * other type becomes the text of o0(), then the elements of m0() in angle brackets, then '?' when
 * p0() holds.
 */
package unnamed;

/** Written from its callers (DelegatingType, bt6; kotlin-reflect's DescriptorRenderer): e renders a type as text. */
public final class sk1 {
    public static final sk1 e = new sk1();

    public String X(rs7 type) {
        if (type instanceof DelegatingType) {
            return ((DelegatingType) type).renderBounds(this, this);
        }
        StringBuilder builder = new StringBuilder(String.valueOf(type.o0()));
        if (!type.m0().isEmpty()) {
            builder.append('<');
            // first keeps the separator off the first argument: "List" with arguments A and B and
            // p0() true gives "List<A, B>?"; an empty m0() adds no brackets at all.
            boolean first = true;
            for (Object argument : type.m0()) {
                if (!first) {
                    builder.append(", ");
                }
                builder.append(argument);
                first = false;
            }
            builder.append('>');
        }
        if (type.p0()) {
            builder.append('?');
        }
        return builder.toString();
    }
}
