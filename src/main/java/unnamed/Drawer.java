package unnamed;

/** A composable that draws in its modifier at a size and colour (RenderLayerLambda's restart target). */
public interface Drawer {
    void draw(Modifier2 modifier, float size, long color, Composer composer, int changed);
}
