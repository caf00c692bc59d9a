/*
 * Immutable string key/value pair; the getClass() calls make a null key or value throw.
 */
package unnamed;

public final class KeyValue {

   public final String key;
   public final String value;

   public KeyValue(String key, String value) {
      super();
      key.getClass();
      value.getClass();
      this.key = key;
      this.value = value;
   }
}
