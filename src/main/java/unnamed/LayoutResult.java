package unnamed;

import java.util.Map;

/** Result of a measure policy: the size, alignment lines, and how to place the children. */
public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
