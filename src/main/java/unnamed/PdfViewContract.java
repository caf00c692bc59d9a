package unnamed;

/** Written from its caller (PdfViewState): the settable state of a PDF view: page sinks, enabled flag, size. */
public interface PdfViewContract {
    void setPrimarySink(DefaultPageSink sink);

    void setSecondarySink(DefaultPageSink sink);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setSizeSpec(RectBox sizeSpec);
}
