package unnamed;

/** Written from its callers (HasSelector, its node iterator aw4): jsoup's Node under the shrunk names, as far as L(), its parent, goes. */
public interface HtmlNode {
    HtmlNode L();
}
