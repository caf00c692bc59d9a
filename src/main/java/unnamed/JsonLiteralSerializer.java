/*
 * kotlinx.serialization serializer for JsonLiteral, described as a primitive STRING. Decoding
 * reads a whole JsonElement through the JSON decoder and rejects anything that is not a literal.
 * Encoding writes quoted literals as strings. Unquoted content is tried in turn as an integer, an
 * unsigned long, a double and a boolean, and whatever fails all of these is written as a string.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class JsonLiteralSerializer implements KSerializer {
    /**
     * A single shared instance is used, since the serializer keeps no per-call state.
     */
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder ties this serializer to the JSON format. A non-JSON decoder fails at this
        // call.
        JsonElement element = JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
        if (!(element instanceof JsonLiteral)) {
            StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ");
            Class type = element.getClass();
            String message = builder.append(Reflection.getOrCreateKotlinClass(type)).toString();
            // Offset -1 gives no position. The element's text is passed as the input shown in the
            // error.
            throw JsonExceptionsKt.JsonDecodingException(-1, message, element.toString());
        }
        return (JsonLiteral) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonLiteral json_literal = (JsonLiteral) value;
        json_literal.getClass();
        String content = json_literal.getContent();
        // Called only for its check that the encoder belongs to the JSON format; the returned
        // encoder is not used.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // A quoted literal keeps its string form even when its content looks numeric or boolean.
        if (json_literal.isString()) {
            encoder.encodeString(content);
            return;
        }
        Number longNum = IntParser.parseIntegerOrNull(content);
        if (longNum != null) {
            encoder.encodeLong(longNum.longValue());
            return;
        }
        ULongValue uLong = ULongValue.parseOrNull(content);
        if (uLong != null) {
            encoder.encodeInline(ULongSerializer.INSTANCE.getDescriptor()).encodeLong(uLong.value);
            return;
        }
        // Reached only after both integer parsers return null. For example, content 1.5 is written
        // as double 1.5, while true fails here and falls through.
        Number doubleNum = StringsKt.toDoubleOrNull(content);
        if (doubleNum != null) {
            encoder.encodeDouble(doubleNum.doubleValue());
            return;
        }

        // Only the exact lower-case words true and false become booleans. Any other content left
        // over is written unchanged as a string.
        Boolean bool;
        if (content.equals("true")) {
            bool = true;
        } else if (content.equals("false")) {
            bool = false;
        } else {
            bool = null;
        }
        if (bool != null) {
            encoder.encodeBoolean(bool);
        } else {
            encoder.encodeString(content);
        }
    }
}
