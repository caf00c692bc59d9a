package unnamed;

/** Written from its caller (ResourceSource): one element of its sequence, as of(element) wraps it. */
public final class ResourceItem extends SerializableValue {
    public final Serializable2 value;

    private ResourceItem(Serializable2 value) {
        this.value = value;
    }

    public static ResourceItem of(Object element) {
        if (element == null || element instanceof ResourceItem) {
            return (ResourceItem) element;
        }
        return new ResourceItem((Serializable2) element);
    }

    @Override
    public EncodableValue toASN1Primitive() {
        return value.toPrimitive();
    }
}
