package unnamed;

/** Written from its caller (DelegatingType; kotlin-reflect's FlexibleType marker). */
public interface l92 {
}
