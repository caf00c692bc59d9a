/*
 * Builds type-parameter descriptors that only hold the owner, variance, name and index they are
 * given. Each call to create returns a new Param, and Param does not override equals, so two calls
 * with equal arguments give objects that are not equal.
 */
package unnamed;

/** Written from its caller (FunctionClassDescriptor): kotlin-reflect's TypeParameterDescriptorImpl.createWithDefaultBound, a declared type parameter (owner, variance, name, index). */
public final class TypeParameterFactory {
    private TypeParameterFactory() {
    }

    public static Param create(ClassifierDescriptor owner, ProjectionVariance variance, Name name, int index, AppConfig storage) {
        return new Param(owner, variance, name, index);
    }

    public static final class Param implements NamedDescriptor {
        public final ClassifierDescriptor owner;
        public final ProjectionVariance variance;
        public final Name name;
        public final int index;

        public Param(ClassifierDescriptor owner, ProjectionVariance variance, Name name, int index) {
            this.owner = owner;
            this.variance = variance;
            this.name = name;
            this.index = index;
        }

        /**
         * The descriptor is named by the Name it holds, and toString prints only that name's
         * string form, not its owner or index.
         */
        @Override
        public Name getName() {
            return name;
        }

        @Override
        public String toString() {
            return name.asString();
        }
    }
}
