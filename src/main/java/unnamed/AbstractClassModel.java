package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's AbstractClassDescriptor. Its default type is a
 * simple type over its constructor with a lazy member scope.
 */
public abstract class AbstractClassModel implements ClassDescriptorModel {
    public abstract TypeConstructorRef getTypeConstructor();

    public abstract Object getUnsubstitutedMemberScope();

    /** The class's type without arguments, its member scope computed on first use (as TaskRunner kind 0 builds it). */
    @Override
    public KotlinTypeModel defaultType() {
        return SharedHelpers.createSimpleType(new LazyScope(AppConfig.NO_LOCK, new IndexedLambda(2, this)), TypeAttributeSet.EMPTY,
                getTypeConstructor(), java.util.Collections.emptyList(), false);
    }
}
