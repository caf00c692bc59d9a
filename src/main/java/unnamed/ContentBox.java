package unnamed;

/** Written from its caller (SwitchLambda kind 2): the TXT reader's decoded text, null while it is (re)loading, and the message when it can't be shown. */
public final class ContentBox {
    public final MutableState2 text = DefaultValueFactory.mutableStateOf(null);
    public final MutableState2 message = DefaultValueFactory.mutableStateOf(null);

    /** Drops the text and message so the file is decoded again. */
    public void reload() {
        message.setValue(null);
        text.setValue(null);
    }
}
