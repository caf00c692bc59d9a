/*
 * Looks up a class by id, asking the module first and the not-found classes only when the module
 * answers null.
 */
package unnamed;

/** Stand-in written from its caller: kotlin-reflect's findNonGenericClassAcrossDependencies. */
public final class ClassSearch {
    private ClassSearch() {
    }

    public static ClassDescriptorModel findClass(ModuleModel module, CacheKey2 classId, NotFoundClasses notFound) {
        ClassDescriptorModel found = module.findClass(classId);
        return found != null ? found : notFound.getClass(classId);
    }
}
