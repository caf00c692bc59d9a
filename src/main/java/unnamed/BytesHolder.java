package unnamed;

/** kotlin's Ref.ObjectRef for a byte array, as StateMachineTask kind 17 reads it: one slot a download block fills with a file's body. */
public final class BytesHolder {
    public byte[] value;
}
