package unnamed;

/** kotlin's Ref.ObjectRef under the decompiled name: one mutable slot a lambda writes and its caller reads. The int is the shrinker's constructor tag, unused. */
public final class CursorHolder {
    public Object value;

    public CursorHolder(int tag) {
    }
}
