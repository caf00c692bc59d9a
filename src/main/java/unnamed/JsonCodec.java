/*
 * Base JSON codec that holds settings, a serializers module and a schema cache. Decoding reads the
 * whole string through a single token reader and fails if anything follows the parsed value.
 * Encoding borrows a char buffer from a shared pool, writes through an object encoder and releases
 * the writer in a finally block. DEFAULT is one shared instance built from fixed settings and the
 * empty serializers module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class JsonCodec {

   public static final DefaultJsonCodec DEFAULT;

   public final JsonSettings configuration;
   public final SerializersModule serializersModule;
   public final SchemaCache cache;

   public final Object decodeFromString(String string, KSerializer serializer) {
      serializer.getClass();
      string.getClass();
      JsonTokenReader reader = new JsonTokenReader(string);
      SerialDescriptor descriptor = serializer.getDescriptor();
      JsonWriteMode mode = JsonWriteMode.OBJ;
      Object result = new JsonObjectDecoder(this, mode, reader, descriptor, null).decodeSerializableValue(serializer);
      // 10 is the token the reader must reach after the value. For input such as {}x, decoding
      // fails and reports the character just before the reader's position.
      if (reader.consumeNextToken() != 10) {
         JsonTokenReader.fail(reader, "Expected EOF after parsing, but had " + string.charAt(reader.position - 1) + " instead", 0, null, 6);
         throw null;
      } else {
         return result;
      }
   }

   public final String encodeToString(KSerializer serializer, Object value) {
      serializer.getClass();
      JsonStringWriter writer = new JsonStringWriter(6, (byte)0);
      CharBufferPool pool = CharBufferPool.INSTANCE;
      char[] buffer;
      // The pool is shared, so removing a buffer and lowering charTotal by its length happen under
      // the pool's lock. The last pooled array is taken, and an empty pool yields null.
      synchronized (pool) {
         BufferDeque arrays = pool.arrays;
         boolean empty = arrays.isEmpty();
         buffer = null;
         char[] pooled = (char[])(empty ? null : arrays.removeLast());
         if (pooled != null) {
            pool.charTotal -= pooled.length;
            buffer = pooled;
         }
      }

      // When the pool had nothing to give, a fresh 128-char array is allocated instead.
      writer.buffer = buffer == null ? new char[128] : buffer;

      try {
         JsonWriteMode mode = JsonWriteMode.OBJ;
         // One cache slot per write mode, sized from the number of modes.
         JsonObjectEncoder[] modeReuseCache = new JsonObjectEncoder[JsonWriteMode.ENTRIES.count()];
         JsonTextComposer textComposer = new JsonTextComposer(writer);
         new JsonObjectEncoder(textComposer, this, mode, modeReuseCache).encodeSerializableValue(serializer, value);
         return writer.toString();
      } finally {
         // release runs whether encoding succeeds or throws.
         writer.release();
      }
   }

   static {
      DEFAULT = new DefaultJsonCodec(
         new JsonSettings(
            false,
            false,
            true,
            "    ",
            false,
            "type",
            true,
            ClassDiscriminatorMode.POLYMORPHIC
         ),
         SerializersModuleKt.getEmptySerializersModule()
      );
   }

   public JsonCodec(JsonSettings configuration, SerializersModule serializersModule) {
      this.configuration = configuration;
      this.serializersModule = serializersModule;
      this.cache = new SchemaCache(0);
   }
}
