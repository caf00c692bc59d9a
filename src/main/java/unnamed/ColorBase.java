package unnamed;

/** Written from its callers: base of color holders (ArgbColor). */
public abstract class ColorBase {
}
