package unnamed;

/** Written from its caller (ComposeLambda2 kind 3): kotlinx.serialization's JsonElementMarker flag, whether the element read was an unmarked null. */
public final class ElementMarker {
    public boolean unmarkedNull;
}
