package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Written from its caller (MessageInfoLookup, protobuf's GeneratedMessageLite): a generated message
 * answers invokeMethod(kind) (3: its message info); each message class registers its default
 * instance when it is initialized.
 */
public abstract class GeneratedMessageBase {
    private static final ConcurrentHashMap<Class, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object invokeMethod(int method);

    public static void registerDefault(Class type, GeneratedMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static GeneratedMessageBase defaultInstanceFor(Class type) {
        GeneratedMessageBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return instance;
    }
}
