/*
 * Declares a final AlgorithmMappings subclass that adds no members of its own.
 */
package unnamed;

public final class ReaderEmptyNode extends AlgorithmMappings {}
