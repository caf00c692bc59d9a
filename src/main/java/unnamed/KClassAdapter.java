package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Written from its caller (AdapterRegistry.resolve): kotlin-reflect's KClassImpl as the class cache hands it out, the Kotlin class of a Java class. */
public final class KClassAdapter {
    public final Class jClass;
    public final KClass kotlinClass;

    public KClassAdapter(Class jClass) {
        this.jClass = jClass;
        this.kotlinClass = JvmClassMappingKt.getKotlinClass(jClass);
    }
}
