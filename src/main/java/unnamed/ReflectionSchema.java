package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Written from its callers (MessageSchemaRegistry, SchemaBuilder.build): the schema of a message class, under the
 * runtime's platform and extension checker. Making a message immutable freezes it: its repeated and map fields
 * become unmodifiable, its nested messages are frozen through their own schemas, and the message is marked.
 */
public final class ReflectionSchema implements Schema {
    public final Platform platform;
    public final ExtensionChecker extensionChecker;
    public final MessageInfoData info;

    public ReflectionSchema(Platform platform, ExtensionChecker extensionChecker, MessageInfoData info) {
        this.platform = platform;
        this.extensionChecker = extensionChecker;
        this.info = info;
    }

    @Override
    public void makeImmutable(Object message) {
        for (Class c = message.getClass(); c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(message);
                    if (value instanceof List) {
                        field.set(message, Collections.unmodifiableList((List) value));
                    } else if (value instanceof Map) {
                        field.set(message, Collections.unmodifiableMap((Map) value));
                    } else if (value instanceof GeneratedMessage && !((GeneratedMessage) value).immutable) {
                        MessageSchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (message instanceof GeneratedMessage) {
            ((GeneratedMessage) message).unknownFields.mutable = false;
            ((GeneratedMessage) message).markImmutable();
        }
    }
}
