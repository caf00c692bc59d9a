package unnamed;

/** Compose Shape (obfuscated name): the outline a node of a size takes; RECTANGLE is RectangleShape. */
public interface qq6 extends Shape {
    qq6 RECTANGLE = (size, layoutDirection, density) -> new RectOutline(new RectBox(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));

    /** size packs the width and height as float bits, high and low. */
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, gi1 density);
}
