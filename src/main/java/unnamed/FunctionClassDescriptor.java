/*
 * Describes a synthetic function-type interface for one function kind and arity. The constructor
 * derives the class name from the kind and arity, then creates the type-constructor object and the
 * member supplier, both bound to this descriptor. It also builds the type parameter list: one
 * IN-variance parameter per argument, followed by an OUT-variance R. Most other overrides return
 * fixed answers, marking the class as an abstract, non-inner interface with no companion, no
 * annotations and an empty static scope, and with none of the data, value, inline, sealed, expect,
 * actual or fun-interface flags. Two static ids name the Function and KFunction classes.
 */
package unnamed;

import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionClassDescriptor extends ClassifierDescriptor {
    public static final CacheKey2 FUNCTION_CLASS_ID;
    public static final CacheKey2 K_FUNCTION_CLASS_ID;
    public final AppConfig storageManager;
    public final BuiltInPackageFragment containingDeclaration;
    public final FunctionKind functionKind;
    public final int arity;
    public final FunctionTypeConstructor memberScope;
    public final NodeListSupplier functionMembers;
    public final List typeParameters;

    public FunctionClassDescriptor(AppConfig storageManager, BuiltInPackageFragment containingDeclaration, FunctionKind functionKind, int arity) {
        super(storageManager, functionKind.classNameFor(arity));
        this.storageManager = storageManager;
        this.containingDeclaration = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        this.memberScope = new FunctionTypeConstructor(this);
        // The member supplier receives this descriptor and the storage manager, so the members it
        // builds belong to this class.
        this.functionMembers = new NodeListSupplier(storageManager, this, 0);
        // Type parameters P1..Pn followed by the return type parameter R.
        ArrayList parameters = new ArrayList();
        IntSequence range = new IntRangeSequence(1, arity, 1);
        Collection collection = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((HasNext) iterator).hasNext) {
            Name name = Name.identifier("P" + ((IntIterator) iterator).nextInt());
            // Each parameter's index is the list size before it is added, so indices start at 0
            // and rise by one. R, added last, gets an index equal to the number of P parameters:
            // for P1 and P2 that is P1 at 0, P2 at 1 and R at 2.
            int index = parameters.size();
            // Argument parameters use IN variance because they appear only as inputs, while R uses
            // OUT variance as the result.
            parameters.add(TypeParameterFactory.create(this, ProjectionVariance.IN_VARIANCE, name, index, this.storageManager));
            collection.add(Unit.INSTANCE);
        }
        Name returnName = Name.identifier("R");
        int index = parameters.size();
        parameters.add(TypeParameterFactory.create(this, ProjectionVariance.OUT_VARIANCE, returnName, index, this.storageManager));
        this.typeParameters = ListFactory.toList(parameters);
        FunctionKind kind = this.functionKind;
        // These kind comparisons have no effect on the descriptor.
        if (kind.equals(FunctionKinds.FUNCTION) || kind.equals(SuspendFunctionKind.SUSPEND_FUNCTION) || kind.equals(FunctionKinds.K_FUNCTION)) {
            return;
        }
        kind.equals(SuspendFunctionClass.SUSPEND_FUNCTION);
    }

    @Override
    public final TypeConstructorRef getThisAsClassifier() {
        // Returns the FunctionTypeConstructor built in the constructor, the same object on every
        // call.
        return this.memberScope;
    }

    @Override
    public final TypeValue getDefaultType() {
        // A shared default type, the same for every arity and kind.
        return TypeValue.DEFAULT;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final Declaration getSource() {
        // Reports the containing package fragment as this declaration's source.
        return this.containingDeclaration;
    }

    @Override
    public final MemberScope getStaticScope() {
        // The static scope is always the empty singleton, so static lookups find nothing.
        return EmptyMemberScope2.INSTANCE;
    }

    @Override
    public final MemberScope getMemberScope(gi3 typeRefiner) {
        // The refiner argument is not consulted; every call returns the same member supplier.
        return this.functionMembers;
    }

    @Override
    public final ClassDeclaration getCompanionObject() {
        return null;
    }

    @Override
    public final Collection getConstructors() {
        return ew1.l;
    }

    @Override
    public final ClassRepresentation getValueClassRepresentation() {
        return null;
    }

    @Override
    public final DeclarationKind getKind() {
        return DeclarationKind.INTERFACE;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final ClassModality getModality() {
        return ClassModality.ABSTRACT;
    }

    @Override
    public final DeclarationVisibility getVisibility() {
        return DeclarationVisibility.DEFAULT;
    }

    @Override
    public final String toString() {
        // Prints the name computed from the kind and arity at construction.
        return this.getName().asString();
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public final boolean isInlineClass() {
        return false;
    }

    @Override
    public final boolean isSealedClass() {
        return false;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    static {
        // Both ids are built once when the class loads and are shared by every descriptor.
        FUNCTION_CLASS_ID = new CacheKey2(PackageNames.FUNCTION_PACKAGE, Name.identifier("Function"));
        K_FUNCTION_CLASS_ID = new CacheKey2(PackageNames.K_FUNCTION_PACKAGE, Name.identifier("KFunction"));
    }
}
