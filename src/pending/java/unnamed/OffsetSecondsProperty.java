package unnamed;

/**
 * Mutable property reference to OffsetHolder.offsetSecondsOfMinute. get and set access the field
 * directly.
 */
public final class OffsetSecondsProperty extends MutablePropertyReference {
   public static final OffsetSecondsProperty OFFSET_SECONDS_PROPERTY = new OffsetSecondsProperty(OffsetHolder.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

   public OffsetSecondsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      return ((OffsetHolder)receiver).offsetSecondsOfMinute;
   }

   @Override
   public void set(Object receiver, Object value) {
      ((OffsetHolder)receiver).offsetSecondsOfMinute = (Integer)value;
   }
}
