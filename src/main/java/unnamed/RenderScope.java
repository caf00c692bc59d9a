package unnamed;

/** Stand-in: a render scope (ActionDispatcher case 20 only reads the default mode). */
public interface RenderScope {
}
