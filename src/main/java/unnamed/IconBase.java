package unnamed;

/** Compose PointerIcon (interface): the icon a pointer shows over a node. */
public interface IconBase {
}
