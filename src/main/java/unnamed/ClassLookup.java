package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Written from its caller (JsonEncoder.ViewModelHost; kotlin's ReflectionFactory): a Java class as its KClass. */
public final class ClassLookup {
    public KClass classFor(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
