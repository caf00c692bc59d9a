package unnamed;

import kotlin.jvm.internal.CallableReference;

/**
 * kotlin's FunctionReference (the object of a callable reference such as ::f or obj::f) under the
 * name the decompiled references extend: the function's owner, name and JVM signature, and the
 * bound receiver if any. Two references are equal when all of these match. It is not kotlin's own
 * class because that one implements the raw Function interface, which clashes with the generic
 * function interfaces (Supplier, ah2, ...) its subclasses implement. The bound form has one more
 * int than kotlin's: the shrinker's constructor tag, unused.
 */
public abstract class FunctionReferenceBase implements java.io.Serializable, KFunction {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags >> 1;
    }

    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase reference = (FunctionReferenceBase) other;
        return name.equals(reference.name) && signature.equals(reference.signature) && flags == reference.flags
                && arity == reference.arity && ObjectUtils.areEqual(receiver, reference.receiver)
                && ObjectUtils.areEqual(owner, reference.owner);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : "function " + name + " (Kotlin reflection is not available)";
    }
}
