package unnamed;

/** Stand-in for kotlin's ListBuilder (buildList): a list filled by add and then handed out. */
public final class ListAccumulator extends java.util.ArrayList<Object> {
}
