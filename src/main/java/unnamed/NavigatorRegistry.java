package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The navigators of a navigation host by name (androidx NavigatorProvider). */
public final class NavigatorRegistry {
    private final Map<String, Object> navigators = new LinkedHashMap<>();

    public static String nameOf(Class<?> navigatorClass) {
        NavigatorName name = navigatorClass.getAnnotation(NavigatorName.class);
        if (name == null || name.value().isEmpty()) {
            throw new IllegalArgumentException("No @NavigatorName annotation found for " + navigatorClass.getSimpleName());
        }
        return name.value();
    }

    /** Registers the navigator under its @NavigatorName; returns the one it replaced, if any. */
    public Object add(Object navigator) {
        return navigators.put(nameOf(navigator.getClass()), navigator);
    }

    /** The navigator registered for this navigator class (getNavigator(KClass)). */
    public Object b(kotlin.reflect.KClass<?> navigatorClass) {
        return get(nameOf(kotlin.jvm.JvmClassMappingKt.getJavaClass(navigatorClass)));
    }

    public Object get(String name) {
        Object navigator = navigators.get(name);
        if (navigator == null) throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        return navigator;
    }
}
