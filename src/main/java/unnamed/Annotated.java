package unnamed;

/** Written from its caller (AbstractKotlinType; kotlin-reflect's Annotated). */
public interface Annotated {
    Annotations getAnnotations();
}
