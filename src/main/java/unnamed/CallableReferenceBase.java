/*
 * Gives a callable reference value semantics. Two instances are equal, and hash alike, when
 * receiver, owner class, name, signature, property flag, arity and stored flags all match.
 * toString defers to Kotlin's Reflection.renderLambdaToString.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class CallableReferenceBase implements FunctionBase, Serializable {
    public final Object boundReceiver;
    public final int flags;
    public final boolean isProperty;
    public final Class ownerClass;
    public final String name;
    public final int arity;
    public final String signature;

    public CallableReferenceBase(int arity, int flags, Class ownerClass, Object boundReceiver, String name, String signature) {
        this.boundReceiver = boundReceiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isProperty = false;
        this.arity = arity;
        // Only the bits above the lowest are kept. Raw flags 4 and 5 both store 2, so such
        // references compare equal.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        Object obj = this.boundReceiver;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        // Folds the same fields that equals compares, multiplying by 31 at each step. A null
        // receiver counts as 0, and the property flag adds 1231 or 1237, as Boolean.hashCode does.
        return ((((HashCombiner.combine(HashCombiner.combine((hashCode + this.ownerClass.hashCode()) * 31, this.name, 31), this.signature, 31) + (this.isProperty ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallableReferenceBase) {
            CallableReferenceBase callableReferenceBase = (CallableReferenceBase) obj;
            // The receiver is compared through ObjectUtils.equal; the other object fields use
            // equals on this side's values.
            if (this.isProperty == callableReferenceBase.isProperty && this.arity == callableReferenceBase.arity && this.flags == callableReferenceBase.flags && ObjectUtils.equal(this.boundReceiver, callableReferenceBase.boundReceiver) && this.ownerClass.equals(callableReferenceBase.ownerClass) && this.name.equals(callableReferenceBase.name) && this.signature.equals(callableReferenceBase.signature)) {
                return true;
            }
        }
        return false;
    }
}
