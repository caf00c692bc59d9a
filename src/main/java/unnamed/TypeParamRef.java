package unnamed;

/** Written from its caller (MemberComparator): a type parameter as a classifier, by name. */
public final class TypeParamRef implements ClassifierRef {
    public final String name;

    public TypeParamRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
