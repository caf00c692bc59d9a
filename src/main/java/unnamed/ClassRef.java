package unnamed;

/** Written from its caller (MemberComparator): a class as a classifier, over its Java class (ButtonKt.javaClassOf). */
public final class ClassRef implements ClassifierRef {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return jClass.getName();
    }
}
