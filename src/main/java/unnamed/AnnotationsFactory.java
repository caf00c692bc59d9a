package unnamed;

/** Written from its caller (AbstractKotlinType; kotlin-reflect's TypeAttributes.annotations): the annotations among a type's attributes. */
public final class AnnotationsFactory {
    private AnnotationsFactory() {
    }

    public static Annotations create(xm7 attributes) {
        for (Object attribute : attributes.attributes) {
            if (attribute instanceof Annotations) {
                return (Annotations) attribute;
            }
        }
        return Annotations.EMPTY;
    }
}
