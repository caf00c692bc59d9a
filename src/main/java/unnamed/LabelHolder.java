package unnamed;

/** A labelled entry of an item list: its label, and the count shown after it (0: none shown). */
public class LabelHolder {
    public final String label;
    public final int count;

    public LabelHolder(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
