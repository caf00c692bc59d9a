/*
 * Holds the thirteen callbacks handed to the local reader screen, each in a final field set once
 * by the constructor. LocalMediaContent reads them back by name.
 */
package unnamed;

/**
 * Written from its caller (AppHelpers.LocalMediaContent): the callbacks the local reader screen
 * is given, in the order LocalMediaContent passes them on.
 */
public final class UiInfo {
    public final ah2 onBack;
    public final kh2 first;
    public final kh2 persistenceKey;
    public final kh2 second;
    public final kh2 chapter;
    public final nh2 onNote;
    public final oh2 onAnnotation;
    public final ph2 content;
    public final kh2 third;
    public final kh2 fourth;
    public final nh2 onSave;
    public final nh2 onSettings;
    public final ah2 onClose;

    /**
     * Parameters come in the same order as the fields. Five share type kh2 and three share nh2, so
     * swapping two of the same type still compiles and silently mixes up callbacks.
     */
    public UiInfo(ah2 onBack, kh2 first, kh2 persistenceKey, kh2 second, kh2 chapter, nh2 onNote, oh2 onAnnotation, ph2 content,
                  kh2 third, kh2 fourth, nh2 onSave, nh2 onSettings, ah2 onClose) {
        this.onBack = onBack;
        this.first = first;
        this.persistenceKey = persistenceKey;
        this.second = second;
        this.chapter = chapter;
        this.onNote = onNote;
        this.onAnnotation = onAnnotation;
        this.content = content;
        this.third = third;
        this.fourth = fourth;
        this.onSave = onSave;
        this.onSettings = onSettings;
        this.onClose = onClose;
    }
}
