package unnamed;

/**
 * Pairs a FontSource key with any value. There is no equals override, so pairs compare by
 * identity.
 */
public final class KeyValuePair {
   public final FontSource key;
   public final Object value;

   public KeyValuePair(FontSource key, Object value) {
      this.key = key;
      this.value = value;
   }
}
