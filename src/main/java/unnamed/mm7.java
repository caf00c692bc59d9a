package unnamed;

/** Written from its caller (DefaultValueProvider's marker constructor): the argument that builds the kind-29 provider, whose value is 0. */
public final class mm7 {
}
