package unnamed;

/** Stand-in: the generated message whose builder is ReaderMarker; it declares no fields. */
public class zj2 {
}
