package unnamed;

/** Written from its callers: base of tag nodes holding their context (EnumTagged). */
public abstract class TagBase {
    public final TagContext context;

    public TagBase(TagContext context) {
        this.context = context;
    }
}
