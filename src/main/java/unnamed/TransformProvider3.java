package unnamed;

/** Written from its caller (DeferredBuilder): maps a rectangle from one coordinate space into another. */
public interface TransformProvider3 {
    RectBox apply(RectBox rect);
}
