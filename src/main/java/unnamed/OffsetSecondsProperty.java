/*
 * Kotlin mutable property reference for the offsetSecondsOfMinute field of UtcOffsetFields, shared
 * through one static instance. get and set cast the receiver and access the field directly. set
 * also casts the value to Integer.
 */
package unnamed;

public final class OffsetSecondsProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
   public static final OffsetSecondsProperty OFFSET_SECONDS_PROPERTY = new OffsetSecondsProperty(UtcOffsetFields.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

   public OffsetSecondsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      return ((UtcOffsetFields)receiver).offsetSecondsOfMinute;
   }

   @Override
   public void set(Object receiver, Object value) {
      ((UtcOffsetFields)receiver).offsetSecondsOfMinute = (Integer)value;
   }
}
