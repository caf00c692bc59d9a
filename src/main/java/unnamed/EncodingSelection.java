package unnamed;

/** Written from its caller (SwitchLambda kind 2): a text encoding's button: the content reloads and the callback gets the encoding. */
public final class EncodingSelection implements ah2 {
    public final kh2 onEncodingSelected;
    public final ContentBox content;
    public final TextCharset charset;

    public EncodingSelection(kh2 onEncodingSelected, ContentBox content, TextCharset charset) {
        this.onEncodingSelected = onEncodingSelected;
        this.content = content;
        this.charset = charset;
    }

    @Override
    public Object a() {
        content.reload();
        onEncodingSelected.invoke(charset);
        return kotlin.Unit.INSTANCE;
    }
}
