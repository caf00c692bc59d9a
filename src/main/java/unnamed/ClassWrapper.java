/*
 * Wraps a KotlinClassRef as a TypeHolder. It produces its type through toKType, and bases
 * equality, hashing and text on the wrapped reference.
 */
package unnamed;

public final class ClassWrapper implements TypeHolder {
    public final KotlinClassRef kotlinClass;

    public ClassWrapper(KotlinClassRef kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public final boolean equals(Object other) {
        ClassWrapper wrapper;
        if (other instanceof ClassWrapper) {
            wrapper = (ClassWrapper) other;
        } else {
            wrapper = null;
        }
        KotlinClassRef otherClass = wrapper != null ? wrapper.kotlinClass : null;
        // Anything that is not a ClassWrapper, including null, is compared as null. The result
        // then rests on how KotlinClassRef.equals treats null.
        return this.kotlinClass.equals(otherClass);
    }

    @Override
    public final AbstractKotlinType getType() {
        return this.kotlinClass.toKType();
    }

    @Override
    public final int hashCode() {
        return this.kotlinClass.hashCode();
    }

    @Override
    public final String toString() {
        // Converts the reference again on each call. The output looks like "Class{" + type + "}".
        return "Class{" + this.kotlinClass.toKType() + "}";
    }
}
