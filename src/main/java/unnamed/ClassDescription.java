/*
 * Produces a readable description of a wrapped class source.
 */
package unnamed;

public final class ClassDescription implements Describable {
    public final ClassSource source;

    public ClassDescription(ClassSource javaClass, PackageRef jPackage, TypeParameterDeclaration typeParameter) {
        this.source = javaClass;
    }

    @Override
    public final String getDescription() {
        // Resolves the source's type to a class name and wraps its text in single quotes. For a
        // type named Foo the result is Class 'Foo'.
        return HashCombiner.appendAndBuild(new StringBuilder("Class '"),
                ClassNameResolver.of(this.source.type).resolve().name.text, '\'');
    }

    @Override
    public final String toString() {
        return ClassDescription.class.getSimpleName() + ": " + this.source;
    }
}
