package unnamed;

/** Compose ScrollState under the name its callers (DocumentLayerNode, ArticleScreenLambda) give it; cl6 is one; pp2 is its other name. */
public class ScrollState extends ScrollNode.Position implements pp2 {
}
