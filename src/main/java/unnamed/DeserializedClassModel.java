package unnamed;

/** Stand-in written from its caller (TaskRunner kind 9): a class read from Kotlin metadata, its context and proto container. */
public final class DeserializedClassModel {
    public final Context context;
    public final Object protoContainer;

    public DeserializedClassModel(Context context, Object protoContainer) {
        this.context = context;
        this.protoContainer = protoContainer;
    }

    /** kotlin-reflect's DeserializationContext: its components. */
    public static final class Context {
        public final Object components;

        public Context(Object components) {
            this.components = components;
        }
    }
}
