package unnamed;

/** Stand-in: one filter entry of AlgorithmMappings' tables; the tables only compare them by identity. */
public class MappingToken {
}
