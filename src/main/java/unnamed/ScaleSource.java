package unnamed;

/** Written from its caller (TextureSizer): content with a size of its own in pixels (0 or less for none) that draws into a canvas at that size. */
public interface ScaleSource {
    int width();

    int height();

    void draw(android.graphics.Canvas canvas);
}
