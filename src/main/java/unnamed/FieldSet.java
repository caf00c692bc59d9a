/*
 * Keeps field values in a SortedEntryMap, which holds an indexed array part and an overflow part,
 * and writes single values in a tag-then-payload wire format. makeImmutable freezes nested
 * GeneratedMessage values and then the map. Once the isImmutable flag is set, later calls return
 * at once. Equality and hashing defer entirely to the map, so two sets are equal exactly when
 * their maps are.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
   public static final int EMPTY_SENTINEL;
   public boolean isImmutable;
   public final SortedEntryMap fields;

   static {
      EMPTY_SENTINEL = 0;
      new FieldSet(0);
   }

   public FieldSet(int unused) {
      SortedEntryMap map = SortedEntryMap.create();
      this.fields = map;
      // The second call returns at once if the first one set isImmutable.
      this.makeImmutable();
      this.makeImmutable();
   }

   public static void writeElement(CodedOutput output, WireFieldType type, int fieldNumber, Object value) throws CodecException {
      // A group is written as a start tag of wire type 3, then the message body, then an end tag
      // of wire type 4 with the same field number, with no length prefix.
      if (type == WireFieldType.GROUP) {
         WritableMessage message = (WritableMessage)value;
         output.writeTag(fieldNumber, 3);
         message.writeTo(output);
         output.writeTag(fieldNumber, 4);
         return;
      }
      // Every other type gets one tag with its own wire type, then a payload chosen by ordinal. An
      // ordinal past 17 writes only the tag.
      output.writeTag(fieldNumber, type.wireType);
      switch (type.ordinal()) {
         case 0:
            // Floating values are written as their raw IEEE bits, so NaN payloads are kept as they
            // are.
            output.writeFixed64(Double.doubleToRawLongBits((Double)value));
            return;
         case 1:
            output.writeFixed32(Float.floatToRawIntBits((Float)value));
            return;
         case 2:
            output.writeInt64((Long)value);
            return;
         case 3:
            output.writeInt64((Long)value);
            return;
         case 4:
            output.writeInt32((Integer)value);
            return;
         case 5:
            output.writeFixed64((Long)value);
            return;
         case 6:
            output.writeFixed32((Integer)value);
            return;
         case 7:
            output.writeBool((byte)(((Boolean)value).booleanValue() ? 1 : 0));
            return;
         case 8:
            if (value instanceof ByteData) {
               output.writeBytes((ByteData)value);
               return;
            }
            output.writeString((String)value);
            return;
         case 9:
            ((WritableMessage)value).writeTo(output);
            return;
         case 10: {
            WritableMessage message = (WritableMessage)value;
            // This message case is length-prefixed: the serialized size is written first, unlike
            // case 9, which writes the body alone.
            output.writeUInt32(((GeneratedMessage)message).getSerializedSize(null));
            message.writeTo(output);
            return;
         }
         case 11: {
            if (value instanceof ByteData) {
               output.writeBytes((ByteData)value);
               return;
            }
            // A raw byte array gets its length written before its bytes, so the reader can find
            // where the value ends.
            byte[] bytes = (byte[])value;
            int length = bytes.length;
            output.writeUInt32(length);
            output.writeRawBytes(bytes, 0, length);
            return;
         }
         case 12:
            output.writeUInt32((Integer)value);
            return;
         case 13:
            output.writeInt32((Integer)value);
            return;
         case 14:
            output.writeFixed32((Integer)value);
            return;
         case 15:
            output.writeFixed64((Long)value);
            return;
         case 16: {
            // zigzag encoding
            int intValue = (Integer)value;
            // For -1, (-1 >> 31) is -1 and (-1 << 1) is -2, and -1 ^ -2 = 1. For 1 the result is 0
            // ^ 2 = 2, so small magnitudes of either sign stay small.
            output.writeUInt32(intValue >> 31 ^ intValue << 1);
            return;
         }
         case 17: {
            // zigzag encoding
            long longValue = (Long)value;
            output.writeInt64(longValue >> 63 ^ longValue << 1);
            return;
         }
         default:
            return;
      }
   }

   public final void makeImmutable() {
      if (this.isImmutable) {
         return;
      }
      SortedEntryMap fields = this.fields;
      int size = fields.entries.size();
      // Only array-part entries are visited here. Each GeneratedMessage value is frozen through
      // its schema and then marked, before the map itself is considered.
      for (int i = 0; i < size; i++) {
         Map.Entry entry = fields.getArrayEntryAt(i);
         if (entry.getValue() instanceof GeneratedMessage) {
            GeneratedMessage value = (GeneratedMessage)entry.getValue();
            MessageSchemaRegistry registry = MessageSchemaRegistry.INSTANCE;
            registry.schemaFor(value.getClass()).makeImmutable(value);
            value.markImmutable();
         }
      }

      // If the map is not yet frozen and holds any entry in either part, the method calls
      // Logger4.unsupported and returns before isImmutable is set. So only an empty or already
      // frozen map lets the set become immutable.
      if (!fields.immutable) {
         if (fields.entries.size() > 0) {
            fields.getArrayEntryAt(0).getKey().getClass();
            Logger4.unsupported();
            return;
         }
         Iterator iterator = fields.getOverflowEntries().iterator();
         if (iterator.hasNext()) {
            ((Map.Entry)iterator.next()).getKey().getClass();
            Logger4.unsupported();
            return;
         }
      }

      if (!fields.immutable) {
         // Empty overflow maps are replaced by the shared empty map and the others are wrapped
         // read-only, for both orderings.
         fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntries);
         fields.overflowEntriesDescending = fields.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntriesDescending);
         fields.immutable = true;
      }
      this.isImmutable = true;
   }

   @Override
   public final Object clone() {
      FieldSet copy = new FieldSet();
      SortedEntryMap fields = this.fields;
      // Only an empty map yields the new copy. With any entry present, the method ends in
      // Logger4.unsupported and a null return, or in a throw when the key is null.
      if (fields.entries.size() <= 0) {
         Iterator iterator = fields.getOverflowEntries().iterator();
         if (!iterator.hasNext()) {
            return copy;
         }
         Map.Entry entry = (Map.Entry)iterator.next();
         if (entry.getKey() == null) {
            entry.getValue();
            throw null;
         }
         Logger4.unsupported();
         return null;
      }
      Map.Entry entry = fields.getArrayEntryAt(0);
      if (entry.getKey() == null) {
         entry.getValue();
         throw null;
      }
      Logger4.unsupported();
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FieldSet)) {
         return false;
      }
      FieldSet that = (FieldSet)other;
      return this.fields.equals(that.fields);
   }

   @Override
   public final int hashCode() {
      return this.fields.hashCode();
   }

   public FieldSet() {
      this.fields = SortedEntryMap.create();
   }
}
