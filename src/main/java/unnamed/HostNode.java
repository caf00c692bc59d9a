package unnamed;

/** Written from its callers (MultiStepLambda kind 1; Compose's text-input modifier node): the attached node's density and layout direction. */
public class HostNode extends ModifierNodeBase {
    public float density = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
