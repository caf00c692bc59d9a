package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PdfPageComponents.animatePageColor): Compose's TwoWayConverter of a colour, its value to
 * the animated components (ColorConversion.TO_VECTOR) and back (ColorFromVector in the colour's space).
 */
public final class ValueConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
