package unnamed;

/** Written from its caller (ReflectionContainer.getFieldDescriptor; kotlin-reflect's descriptor of a container's local field by its metadata index). */
public interface FieldDescriptor {
}
