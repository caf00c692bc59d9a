package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in written from its caller (TaskRunner kind 16): kotlin-reflect's NotFoundClasses, one
 * placeholder class per missing class id in a module.
 */
public final class NotFoundClasses {
    public final AppConfig storage;
    public final ModuleModel module;
    private final Map<CacheKey2, ClassDescriptorModel> classes = new HashMap<>();

    public NotFoundClasses(AppConfig storage, ModuleModel module) {
        this.storage = storage;
        this.module = module;
    }

    public synchronized ClassDescriptorModel getClass(CacheKey2 classId) {
        return classes.computeIfAbsent(classId, id -> new SyntheticClassModel(null,
                Name.identifier(String.valueOf(id.relativeName.fqName)), ModalityKind.FINAL, DeclarationKind.CLASS,
                Collections.emptyList(), storage));
    }
}
