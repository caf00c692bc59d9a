package unnamed;

/** Stand-in: the value type a LinkedEntry holds (compared by reference, hashed). */
public interface MapValue {
}
