package unnamed;

/** Written from its caller (ChapterPageContent): an action a dialog runs (ShowSpot). */
public interface Effect extends NoArgFunction {
}
