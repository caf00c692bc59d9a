/*
 * Serializes UtcOffset as a primitive string. serialize writes toString(), and deserialize reads a
 * string and parses it with the ISO offset format. Parsing compares the chosen format by reference
 * against three cached formats and hands a matching one to its java.time formatter. Any other
 * format parses the string itself.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;

import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UtcOffsetSerializer implements KSerializer {
  public static final UtcOffsetSerializer instance = new UtcOffsetSerializer();

  public static final PrimitiveDescriptor descriptor = DescriptorFactory.create("kotlinx.datetime.UtcOffset");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    UtcOffset offset = (UtcOffset) value;
    offset.getClass();
    encoder.encodeString(offset.toString());
  }

  @Override
  public Object deserialize(Decoder decoder) {
    UtcOffset.Companion companion = UtcOffset.Companion;
    String str = decoder.decodeString();
    Lazy iso = OffsetFormats.iso;
    // The format is always the one from OffsetFormats.iso, and a Lazy returns the same object on
    // every read. The first branch below is therefore the one taken.
    DateTimeFormat format = (DateTimeFormat) iso.getValue();
    companion.getClass();
    str.getClass();
    format.getClass();
    // Well-known formats are parsed with java.time; any other format parses itself.
    if (format == (DateTimeFormat) iso.getValue()) {
      DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsers.isoFormatter.getValue();
      formatter.getClass();
      return OffsetParsers.parse(str, formatter);
    } else if (format == (DateTimeFormat) OffsetFormats.isoBasic.getValue()) {
      DateTimeFormatter formatter2 = (DateTimeFormatter) OffsetParsers.isoBasicFormatter.getValue();
      formatter2.getClass();
      return OffsetParsers.parse(str, formatter2);
    } else if (format == (DateTimeFormat) OffsetFormats.fourDigits.getValue()) {
      DateTimeFormatter formatter3 = (DateTimeFormatter) OffsetParsers.fourDigitsFormatter.getValue();
      formatter3.getClass();
      return OffsetParsers.parse(str, formatter3);
    } else {
      // Reached only by a format that is none of the three cached instances, which the ISO format
      // chosen above never is.
      return (UtcOffset) format.parse(str);
    }
  }
}
