package unnamed;

/** Compose Shape under the name ReaderScreenContent gives it; every qq6 (the tree's Shape) is one. */
public interface Shape {
}
