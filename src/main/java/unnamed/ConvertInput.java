package unnamed;

/** Stand-in written from its callers (UnsupportedConverter.convert: what a converter is asked to convert). */
public class ConvertInput {
}
