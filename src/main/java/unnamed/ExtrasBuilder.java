package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Written from its caller (JsonEncoder.ViewModelHost; lifecycle's InitializerViewModelFactoryBuilder):
 * an initializer per view-model class, built into a factory that makes a class's view model with
 * its initializer from the creation extras.
 */
public final class ExtrasBuilder {
    private final Map<Class, SuspendStep> initializers = new LinkedHashMap<>();

    public ExtrasBuilder(int unused) {
    }

    public void put(KClass modelClass, SuspendStep initializer) {
        initializers.put(JvmClassMappingKt.getJavaClass(modelClass), initializer);
    }

    public yx7 build() {
        Map<Class, SuspendStep> copy = new LinkedHashMap<>(initializers);
        return new yx7() {
            @Override
            public BaseViewModel a(Class cls) {
                return create(cls, new DefaultCreationExtras());
            }

            @Override
            public BaseViewModel create(Class cls, CreationExtras extras) {
                SuspendStep initializer = copy.get(cls);
                if (initializer == null) {
                    throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
                }
                return (BaseViewModel) initializer.invoke(extras);
            }
        };
    }
}
