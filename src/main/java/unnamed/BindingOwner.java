package unnamed;

/** Written from its caller (PointerBinding): whoever a binding was registered for. */
public interface BindingOwner {
}
