package unnamed;

/**
 * Written from its caller (ComposeLambda kind 9, the receiver of a field box's content): the scope a decorated
 * field is composed in; field composes the bare input the decoration (LayoutHelpers.textField) lays out.
 */
public interface FieldScope {
    void field(ComposerHandle composer);
}
