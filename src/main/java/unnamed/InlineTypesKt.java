package unnamed;

public abstract class InlineTypesKt {
    public static final int INIT_STATE;

    static {
        INIT_STATE = 0;
        QualifiedName jvmInlineName = new QualifiedName("kotlin.jvm.JvmInline");
        jvmInlineName.parent();
        Name mq = jvmInlineName.unsafe.shortName();
        QualifiedName defaultName = QualifiedName.ROOT;
        QualifiedName.ROOT.child(mq).unsafe.toSafe();
        new QualifiedName("kotlin.jvm.JvmName");
    }

    /**
     * False for anything that is not a ClassifierDescriptor, null included, because instanceof rejects null.
     */
    public static final boolean isValueClassType(Object dc1Var) {
        return (dc1Var instanceof ClassifierDescriptor) && (((ClassifierDescriptor) dc1Var).getValueClassRepresentation() instanceof InlineClassRepresentation);
    }

    public static final boolean isValueLikeType(Object dc1Var) {
        // Every value-class type also counts as value-like; a ClassifierDescriptor whose representation has several fields is accepted
        // as well.
        return isValueClassType(dc1Var) || ((dc1Var instanceof ClassifierDescriptor) && (((ClassifierDescriptor) dc1Var).getValueClassRepresentation() instanceof MultiFieldValueClassRepresentation));
    }
}
