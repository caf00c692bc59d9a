package unnamed;

/**
 * Written from its caller (NormalClass, kotlin-reflect's KClassValue.Value): what a class-literal
 * annotation argument holds. NormalClass called it ValueBase, a name the tree gives other bases.
 */
public abstract class ClassValueKind {
}
