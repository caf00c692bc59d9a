package unnamed;

/** Written from its caller (ObjectFactory2 kind 6): the service type of a list that ships no implementations. */
public interface TextEntry {
}
