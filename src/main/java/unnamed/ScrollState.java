package unnamed;

/** Compose ScrollState under the name its callers (DocumentLayerNode, ArticleScreenLambda) give it; cl6 is one. */
public class ScrollState extends ScrollNode.Position {
}
