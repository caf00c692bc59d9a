/*
 * Builds an entry that pairs a caller-supplied name with encoded signature parameters derived from
 * one digest algorithm, and stores it in a map under that digest.
 */
package unnamed;

import java.util.HashMap;

public final class EncodedEntry {
   public String name;
   public byte[] data;

   public static void putEntry(HashMap entries, String name, AlgorithmOid digest) {
      try {
         AlgorithmSpec digestSpec = new AlgorithmSpec(digest, NullValue.INSTANCE);
         AlgorithmSpec maskSpec = new AlgorithmSpec(ObjectIdentifiers.MASK_GENERATION, digestSpec);
         byte[] encoded = new SignatureParams(digestSpec, maskSpec, SignatureParams.DEFAULT).getEncoded();
         EncodedEntry entry = new EncodedEntry();
         entry.name = name;
         entry.data = encoded;
         // The key is the digest identifier, so a later call with an equal digest replaces the
         // earlier entry.
         entries.put(digest, entry);
      } catch (Exception e) {
         ExceptionThrower.throwRuntime(e);
      }
   }
}
