package unnamed;

/** Written from its caller (ComposeContentLambda kind 19, the text classifier's menu): the menu being built; add puts an item for a text range. */
public interface ContentTarget {
    void add(String label, long range, boolean enabled);
}
