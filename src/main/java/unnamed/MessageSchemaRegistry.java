/*
 * Returns one Schema per message class, built on the first request and cached in a concurrent map.
 * On a miss it checks that the class extends GeneratedMessage or the runtime's base class. It then
 * asks the factory's InfoFactory for the MessageInfo and builds a ReflectionSchema when flag bit 2
 * is set, or a SchemaBuilder schema otherwise. Each schema gets full or lite runtime pieces
 * depending on whether the class is a GeneratedMessage. Failure paths log and return null without
 * caching anything, so a later call repeats the work.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final ManifestSchemaFactory factory = new ManifestSchemaFactory(3);

    public final Schema schemaFor(Class cls) {
        Preconditions.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        // Fast path: a cached schema is returned without touching the factory.
        Schema schema = (Schema) concurrentHashMap.get(cls);
        if (schema == null) {
            ManifestSchemaFactory htmlCleaner = this.factory;
            htmlCleaner.getClass();
            Class cls2 = SchemaDefaults.baseClass;
            // A class outside GeneratedMessage is rejected only when a base class is configured
            // and the class does not extend it; with a null baseClass the check is skipped.
            if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                Class cls3 = SchemaDefaults.baseClass;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    Logger2.error("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo messageInfo = ((InfoFactory) htmlCleaner.infoFactory).create(cls);
            Schema newSchema;
            // Bit 2 of the info flags selects the reflection-based schema.
            if ((messageInfo.flags & 2) == 2) {
                if (GeneratedMessage.class.isAssignableFrom(cls)) {
                    Platform platform = SchemaDefaults.fullRuntime;
                    ExtensionChecker extensionChecker = Checkers.fullChecker;
                    MessageInfoData messageInfoData = messageInfo.messageInfo;
                    newSchema = new ReflectionSchema(platform, extensionChecker, messageInfoData);
                } else {
                    Platform platform2 = SchemaDefaults.liteRuntime;
                    ExtensionChecker extensionChecker2 = Checkers.liteChecker;
                    // Lite classes need the lite extension checker, and when it is null no schema
                    // is built.
                    if (extensionChecker2 == null) {
                        Logger2.error("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageInfoData messageInfoData2 = messageInfo.messageInfo;
                    newSchema = new ReflectionSchema(platform2, extensionChecker2, messageInfoData2);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(cls)) {
                FieldReader fieldReader = FieldReaders.lite;
                FieldFactory fieldFactory = FieldFactories.lite;
                Platform platform3 = SchemaDefaults.fullRuntime;
                // The extension checker is left null when the zero-based syntax index is 1; every
                // other syntax gets the full checker.
                ExtensionChecker extensionChecker3 = MiscUtils.zeroBasedIndex(messageInfo.syntax()) != 1 ? Checkers.fullChecker : null;
                Converter converter = Converters.lite;
                // messageInfo is declared as MessageInfo, so this test fails only when create
                // returned null.
                if (!(messageInfo instanceof MessageInfo)) {
                    int[] iArr = SchemaBuilder.fields;
                    Logger4.log();
                    return null;
                }
                newSchema = SchemaBuilder.build(messageInfo, fieldReader, fieldFactory, platform3, extensionChecker3, converter);
            } else {
                FieldReader fieldReader2 = FieldReaders.full;
                FieldFactory fieldFactory2 = FieldFactories.full;
                Platform platform4 = SchemaDefaults.liteRuntime;
                ExtensionChecker extensionChecker4;
                if (MiscUtils.zeroBasedIndex(messageInfo.syntax()) != 1) {
                    extensionChecker4 = Checkers.liteChecker;
                    if (extensionChecker4 == null) {
                        Logger2.error("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensionChecker4 = null;
                }
                Converter converter2 = Converters.full;
                if (!(messageInfo instanceof MessageInfo)) {
                    int[] iArr2 = SchemaBuilder.fields;
                    Logger4.log();
                    return null;
                }
                newSchema = SchemaBuilder.build(messageInfo, fieldReader2, fieldFactory2, platform4, extensionChecker4, converter2);
            }
            // Two threads may build a schema for the same class at once. putIfAbsent keeps
            // whichever was stored first, and both callers return that one while the other is
            // discarded.
            Schema schema2 = (Schema) concurrentHashMap.putIfAbsent(cls, newSchema);
            if (schema2 != null) {
                return schema2;
            }
            return newSchema;
        }
        return schema;
    }
}
