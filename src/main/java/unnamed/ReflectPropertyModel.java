package unnamed;

/** Stand-in written from its callers (TaskRunner kind 19, PropertyLambda): a reflected property read from metadata. */
public final class ReflectPropertyModel {
    public final Owner owner;
    public final State state;
    public java.lang.reflect.Type javaType;

    public ReflectPropertyModel(Owner owner, State state) {
        this.owner = owner;
        this.state = state;
    }

    /** The property's metadata, its type set once it is read. */
    public static final class State {
        public ProtoType type;
    }

    /** The property's owner. */
    public interface Owner {
        ReflectContainer getContainer();
    }
}
