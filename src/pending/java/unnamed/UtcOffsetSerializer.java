package unnamed;

import kotlin.Lazy;

import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes an offset as its toString text and reads it back as a string, under a primitive
 * descriptor.
 */
public final class UtcOffsetSerializer implements KSerializer {
  public static final UtcOffsetSerializer instance = new UtcOffsetSerializer();

  public static final PrimitiveDescriptor descriptor = DescriptorFactory.create("kotlinx.datetime.UtcOffset");

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    UtcOffsetValue offset = (UtcOffsetValue) value;
    offset.getClass();
    encoder.encodeString(offset.toString());
  }

  @Override
  public Object deserialize(Decoder decoder) {
    UtcOffsetCompanion companion = UtcOffsetValue.Companion;
    String str = decoder.decodeString();
    Lazy iso = OffsetFormats.iso;
    // The format always comes from OffsetFormats.iso, so the first branch below is taken whenever
    // iso returns the same instance on both reads.
    OffsetFormat format = (OffsetFormat) iso.getValue();
    companion.getClass();
    str.getClass();
    format.getClass();
    // Well-known formats are parsed with java.time; any other format parses itself.
    if (format == (OffsetFormat) iso.getValue()) {
      DateTimeFormatter formatter = (DateTimeFormatter) OffsetParsers.isoFormatter.getValue();
      formatter.getClass();
      return OffsetParsers.parse(str, formatter);
    } else if (format == (OffsetFormat) OffsetFormats.isoBasic.getValue()) {
      DateTimeFormatter formatter2 = (DateTimeFormatter) OffsetParsers.isoBasicFormatter.getValue();
      formatter2.getClass();
      return OffsetParsers.parse(str, formatter2);
    } else if (format == (OffsetFormat) OffsetFormats.fourDigits.getValue()) {
      DateTimeFormatter formatter3 = (DateTimeFormatter) OffsetParsers.fourDigitsFormatter.getValue();
      formatter3.getClass();
      return OffsetParsers.parse(str, formatter3);
    } else {
      return (UtcOffsetValue) format.parse(str);
    }
  }
}
