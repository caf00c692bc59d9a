package unnamed;

/** Written from its caller (ArticleTransform kind 23): a media clock value as written (SMIL clock or count with a unit). */
public final class TimingValue {
    public final String text;

    public TimingValue(String text) {
        this.text = text;
    }
}
