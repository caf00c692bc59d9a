package unnamed;

/** Written from its callers (MiscUtils.buildInto, emitTwo): the composer as those helpers write to it (a remembered value, a key, an emitted node). */
public interface SlotWriter {
    void storeValue(Object value);

    void storeInt(int key);

    void emit(Object node, int type);
}
