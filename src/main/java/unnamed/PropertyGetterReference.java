/*
 * Kotlin property reference with one receiver and no bound receiver; invoke forwards both
 * arguments to the reflected property's caller, and getReflectionGetter registers this reference
 * through Reflection.property1.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class PropertyGetterReference extends PropertyReference1Impl implements GetterProperty {
    public PropertyGetterReference(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.getCaller().call(obj, obj2);
    }

    @Override
    public final KCallable getReflectionGetter() {
        return Reflection.property1(this);
    }

    @Override
    public final PropertyCaller getCaller() {
        // The reflected object must be a GetterProperty for this cast to succeed.
        return ((GetterProperty) getReflected()).getCaller();
    }
}
