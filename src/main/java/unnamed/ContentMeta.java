package unnamed;

/** Stand-in, written from its caller (ContentNode.getMeta; kotlin-reflect's property descriptor metadata). */
public interface ContentMeta {
}
