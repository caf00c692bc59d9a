/*
 * Converts the tree's TimeOfDay to and from text for kotlinx.serialization. serialize writes the
 * value's toString as a string. deserialize parses the decoded string with java.time.LocalTime and
 * wraps the result.
 */
package unnamed;

import java.time.LocalTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx-datetime's LocalTimeIso8601Serializer for the tree's LocalTime (TimeOfDay): the ISO-8601 text, e.g. "09:05:30". */
public final class qa4 implements KSerializer<TimeOfDay> {
    public static final qa4 INSTANCE = new qa4();

    /**
     * The descriptor names the kotlinx-datetime LocalTime type with the STRING kind, so formats
     * treat each value as a plain string primitive.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, TimeOfDay value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public TimeOfDay deserialize(Decoder decoder) {
        // LocalTime.parse accepts ISO local times such as "09:05" or "09:05:30" and throws
        // DateTimeParseException on text like "9:5".
        return new TimeOfDay(LocalTime.parse(decoder.decodeString()));
    }
}
