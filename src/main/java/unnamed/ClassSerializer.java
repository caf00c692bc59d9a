package unnamed;

/** Written from its callers (WindowLayoutRegistrar, ClassDescriptorImpl): a class known at run time (a KClass), which can check and cast a value to itself. */
public class ClassSerializer {
    public final Class jClass;

    public ClassSerializer(Class jClass) {
        this.jClass = jClass;
    }

    public Object cast(Object value) {
        return jClass.cast(value);
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }
}
