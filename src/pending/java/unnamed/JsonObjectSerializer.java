package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * Writes a JsonObject as a map of string keys to JSON elements, reusing the map serializer in both
 * directions.
 */
public final class JsonObjectSerializer implements KSerializer {
   public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
   public static final ObjectDescriptor descriptor = ObjectDescriptor.INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoder passes through asJsonDecoder before the map is read; its return value is not
      // used.
      ErrorDialogs.asJsonDecoder(decoder);
      StringKeySerializer keySerializer = StringKeySerializer.INSTANCE;
      ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
      Map map = (Map) new ListSerializerFactory(keySerializer, valueSerializer).deserialize(decoder);
      // The decoded map is wrapped as is, not copied here.
      return new JsonObject(map);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonObject obj = (JsonObject) value;
      ErrorDialogs.asJsonEncoder(encoder);
      StringKeySerializer keySerializer = StringKeySerializer.INSTANCE;
      ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
      new ListSerializerFactory(keySerializer, valueSerializer).serialize(encoder, obj);
   }
}
