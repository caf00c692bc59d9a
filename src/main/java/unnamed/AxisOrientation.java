package unnamed;

/** Written from its callers (Compose's Orientation): the axis a slider or scroll moves on. */
public enum AxisOrientation {
    Vertical, Horizontal
}
