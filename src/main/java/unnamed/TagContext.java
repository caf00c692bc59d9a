package unnamed;

/** Written from its callers: context of a tag node (EnumTagged). */
public class TagContext {
}
