package unnamed;

/** Written from its caller (SliderLayouts): the axis a slider runs along. */
public enum SliderOrientation {
    Horizontal,
    Vertical
}
