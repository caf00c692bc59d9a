package unnamed;

/** Written from its caller (PropertyGetterReference, kotlin-reflect's Caller): calls the reflected member with its arguments. */
public interface PropertyCaller {
    Object call(Object... args);
}
