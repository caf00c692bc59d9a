package unnamed;

/** Written from its caller (LivingReferenceContent4): an action a dialog runs (ShowSpot). */
public interface Effect extends NoArgFunction {
}
