/*
 * Turns decoded ASN.1 contents into typed values, with kind choosing the conversion for both
 * constructed and primitive encodings. Kinds with no case in a method defer to BaseTagConverter,
 * so a kind handled on one path may still fall back on the other.
 */
package unnamed;

public final class TagConverter extends BaseTagConverter {
   public final int kind;

   public TagConverter(Class type, int kind) {
      super(type, 0);
      this.kind = kind;
   }

   /**
    * Kinds 0, 6 and 8 convert the sequence with its own method, and kind 7 returns the sequence
    * unchanged.
    */
   @Override
   public EncodableValue fromConstructed(Asn1Sequence value) {
      switch (this.kind) {
         case 0:
            return value.asKindZero();
         case 6:
            return value.asKindSix();
         case 7:
            return value;
         case 8:
            return value.asKindEight();
         default:
            return super.fromConstructed(value);
      }
   }

   /**
    * Kinds 0 to 5 build a value from the raw content bytes, and kind 6 returns the octet string
    * itself.
    */
   @Override
   public EncodableValue fromPrimitive(FixedOctetString value) {
      switch (this.kind) {
         case 0:
            return ParsedValue.parse(value.bytes);
         case 1:
            {
               byte[] contents = value.bytes;
               BooleanValue result;
               // A BOOLEAN must hold exactly one byte: 0 gives FALSE, 0xFF (read as -1 in a signed
               // byte) gives TRUE, and any other byte, such as 0x01, keeps its value in a new
               // BooleanValue. Any other length is reported and yields null.
               if (contents.length == 1) {
                  byte first = contents[0];
                  result = first == 0 ? BooleanValue.FALSE : first == -1 ? BooleanValue.TRUE : new BooleanValue(first);
               } else {
                  ErrorReporter.report("BOOLEAN value should have 1 byte in it");
                  result = null;
               }

               return result;
            }
         case 2:
            return DecodedValue.decode(value.bytes);
         case 3:
            {
               byte[] contents = value.bytes;
               return new ByteArrayValue(contents);
            }
         case 4:
            {
               byte[] contents = value.bytes;
               return new RawBytesValue(contents);
            }
         case 5:
            {
               byte[] contents = value.bytes;
               int length = contents.length;
               // The length passes checkLength before create receives it together with the bytes.
               LengthCheckedValue.checkLength(length);
               return LengthCheckedValue.create(length, false, contents);
            }
         case 6:
            return value;
         default:
            return super.fromPrimitive(value);
      }
   }
}
