package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmType): a type as the JVM
 * sees it, a primitive, a class or an array; a..h are the eight primitives in PrimitiveType order.
 */
public abstract class JvmTypes {
    public static final JvmPrimitiveType a = new JvmPrimitiveType("Z");
    public static final JvmPrimitiveType b = new JvmPrimitiveType("C");
    public static final JvmPrimitiveType c = new JvmPrimitiveType("B");
    public static final JvmPrimitiveType d = new JvmPrimitiveType("S");
    public static final JvmPrimitiveType e = new JvmPrimitiveType("I");
    public static final JvmPrimitiveType f = new JvmPrimitiveType("F");
    public static final JvmPrimitiveType g = new JvmPrimitiveType("J");
    public static final JvmPrimitiveType h = new JvmPrimitiveType("D");

    /** The JVM descriptor: I, Ljava/lang/String;, [I ... */
    public abstract String descriptor();

    @Override
    public String toString() {
        return descriptor();
    }

    /** JvmType.Array. */
    public static final class ArrayRef extends JvmTypes {
        public final JvmTypes elementType;

        public ArrayRef(JvmTypes elementType) {
            this.elementType = elementType;
        }

        @Override
        public String descriptor() {
            return "[" + elementType.descriptor();
        }
    }
}
