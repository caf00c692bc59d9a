package unnamed;

/** Written from its caller (SimpleTypeImpl; kotlin-reflect's ThrowingScope): the error scope a SimpleTypeImpl still accepts. */
public interface wd7 extends a12 {
}
