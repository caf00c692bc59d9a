package unnamed;

import kotlin.reflect.KCallable;

/**
 * Written from its caller (PropertyGetterReference, kotlin-reflect's KProperty1Impl as a property
 * reference sees it): the reflected property, the caller that reads it, and a read with receiver.
 */
public interface GetterProperty {
    PropertyCaller getCaller();

    KCallable getReflectionGetter();

    Object invoke(Object receiver, Object argument);
}
