/*
 * Builds a placeholder class descriptor for a class that could not be resolved. It is an open
 * class with a single constructor whose return type is an error type, and its member scope is an
 * error scope named after that constructor. Refining returns this same instance, and toString and
 * createErrorType both use the class name.
 */
package unnamed;

public final class ErrorClassDescriptor extends ErrorClassBase {
    public ErrorClassDescriptor(final DeclarationOwner owner) {
        super(ErrorFactory.ERROR_MODULE, owner, ModalityKind.OPEN, DeclarationKind.CLASS, ew1.l, hy6.i);
        final String[] array = new String[2];
        final Annotations annotations = Annotations.EMPTY;
        final SourceKey sourceKey = (SourceKey) hy6.i;
        final ClassConstructor constructor = new ClassConstructor(this, null, annotations, true, 1, sourceKey);
        constructor.initialize(ew1.l, DeclarationVisibility.DEFAULT);
        // The scope is created from two strings: the constructor's name and an empty second entry.
        final String name = constructor.getName().asString();
        array[0] = name;
        array[1] = "";
        name.getClass();
        final ErrorScope scope = ErrorFactory.createScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, array);
        // The constructor's return type is an ERROR_CLASS error type tied to the same scope, not a
        // type built from this class.
        constructor.returnType = new ErrorTypeInstance(ErrorFactory.errorType(ErrorTypeKind.ERROR_CLASS, new String[0]), scope, ErrorTypeKind.ERROR_CLASS, ew1.l, false, new String[0]);
        // setup can run only after the constructor exists, because it receives the scope, a set
        // holding that one constructor, and the same constructor again.
        this.setup(scope, java.util.Collections.singleton(constructor), constructor);
    }

    @Override
    public final ClassDescriptor getOriginal(final gi3 refiner) {
        // The refiner is only checked for null; there is nothing to refine, so the descriptor
        // returns itself.
        refiner.getClass();
        return this;
    }

    @Override
    public final ClassDescriptor refine(final gi3 refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public final String toString() {
        final String b = this.getName().asString();
        b.getClass();
        return b;
    }

    @Override
    public final MemberScope createErrorType(final TypeSubstitution substitution, final gi3 context) {
        final String name = this.getName().asString();
        name.getClass();
        // Each call makes a new error scope, named by the class name and the substitution's text.
        return ErrorFactory.createScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, new String[] { name, substitution.toString() });
    }
}
