package unnamed;

/** Compose Placeable under its obfuscated name: l is the width and m the height (RunMetrics keeps them with its own). */
public abstract class sl5 {
    public int l;
    public int m;
}
