package unnamed;

/** Written from its caller (LambdaDispatcher3 kind 18, the width choice's label): the reading column width. */
public enum WidthMode {
    NARROW,
    STANDARD,
    WIDE
}
