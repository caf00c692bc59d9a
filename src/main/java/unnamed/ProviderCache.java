package unnamed;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Written from its callers (Readium's PublicationServicesHolder): a publication's services once
 * built; resolve gives the first one of a type, close closes them all.
 */
public final class ProviderCache {
    public List services;

    public final ProviderEntry resolve(KClass type) {
        Class javaClass = JvmClassMappingKt.getJavaClass(type);
        for (Object service : services) {
            if (javaClass.isInstance(service)) {
                return (ProviderEntry) service;
            }
        }
        return null;
    }

    public final void close() {
        for (Object service : services) {
            ((ProviderEntry) service).close();
        }
    }
}
