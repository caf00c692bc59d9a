/*
 * Wraps an ASN.1 sequence with a required first element and an optional second element, reading
 * and writing it in that sequence form.
 */
package unnamed;

public final class DerSequenceHolder extends SerializableValue {

   public Asn1Element first;
   public Asn1Encodable second;

   /**
    * Returns an existing holder unchanged and null for null. Otherwise element 0 becomes first,
    * and element 1 becomes second only when the sequence has more than one element; elements past
    * index 1 are ignored.
    */
   public static DerSequenceHolder fromObject(Asn1Encodable value) {
      if (value instanceof DerSequenceHolder) {
         return (DerSequenceHolder)value;
      } else if (value != null) {
         Asn1Sequence sequence = Asn1Sequence.getInstance(value);
         DerSequenceHolder holder = new DerSequenceHolder();
         holder.first = (Asn1Element)sequence.getObjectAt(0);
         Asn1Encodable secondValue;
         if (sequence.size() > 1) {
            secondValue = sequence.getObjectAt(1);
         } else {
            secondValue = null;
         }

         holder.second = secondValue;
         return holder;
      } else {
         return null;
      }
   }

   @Override
   public final Asn1Primitive toASN1Primitive() {
      DerSequenceHolder holder = this;
      Asn1EncodableVector vector = new Asn1EncodableVector(2);
      vector.add(holder.first);
      Asn1Encodable secondValue = holder.second;
      // A holder without a second element encodes as a one-element sequence.
      if (secondValue != null) {
         vector.add(secondValue);
      }

      DerSequence sequence = new DerSequence(vector, 0);
      sequence.bodyLength = -1;
      return sequence;
   }
}
