package unnamed;

/** Written from its callers (rs7.K, SimpleTypeImpl; kotlin-reflect's MemberScope as a type's scope). */
public interface ai4 extends MemberScope {
}
