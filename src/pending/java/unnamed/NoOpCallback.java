package unnamed;

/**
 * Implements u41 and adds no members or behaviour of its own.
 */
public final class NoOpCallback implements u41 {}
