package unnamed;

/** Something that frees what it holds on release. */
public interface Releasable {
    void release();
}
