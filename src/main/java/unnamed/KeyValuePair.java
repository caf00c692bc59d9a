package unnamed;

/**
 * Pairs a PropertyAccessor key with any value. There is no equals override, so pairs compare by
 * identity.
 */
public final class KeyValuePair {
   public final PropertyAccessor key;
   public final Object value;

   public KeyValuePair(PropertyAccessor key, Object value) {
      this.key = key;
      this.value = value;
   }
}
