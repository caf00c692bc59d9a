package unnamed;

/** Stand-in written from its callers (UnsupportedConverter: a source a converter reads from). */
public class ConverterSource {
}
