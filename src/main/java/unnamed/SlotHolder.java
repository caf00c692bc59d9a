package unnamed;

/**
 * Written from its caller (PdfExportTask's default kind, Compose's SaveableHolder.update): a remembered value saved
 * under a key: the registry (item) it is registered with, the saver (owner), the value (extra) and the inputs.
 * reset registers it again, so the registry asks it for the current value when it saves.
 */
public final class SlotHolder {
    public Item item;
    public String key;
    public Owner owner;
    public Object extra;
    public Object[] values;
    public ViewHandle view;

    public void reset() {
        if (item != null && key != null) {
            view = item.register(key, () -> extra);
        }
    }
}
