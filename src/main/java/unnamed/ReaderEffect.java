package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): two LaunchedEffects of the article screen. The first
 * (keys: the keep-screen-on setting and whether the reader shows) tells the host to keep the screen on only while
 * the reader shows and the setting asks for it. The second (key: whether the reader shows) closes the note dialog
 * once the reader is gone.
 */
public final class ReaderEffect extends SuspendLambda implements nh2 {
    public final SuspendStep onKeepScreenOn;
    public final boolean canShowReader;
    public final MutableState2 first;
    public final MutableState2 second;

    public ReaderEffect(SuspendStep onKeepScreenOn, boolean canShowReader, MutableState2 settingsState, Continuation completion) {
        this(onKeepScreenOn, canShowReader, settingsState, null, completion);
    }

    public ReaderEffect(boolean canShowReader, MutableState2 selectedNote, MutableState2 editing, Continuation completion) {
        this(null, canShowReader, selectedNote, editing, completion);
    }

    private ReaderEffect(SuspendStep onKeepScreenOn, boolean canShowReader, MutableState2 first, MutableState2 second,
            Continuation completion) {
        super(2, completion);
        this.onKeepScreenOn = onKeepScreenOn;
        this.canShowReader = canShowReader;
        this.first = first;
        this.second = second;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReaderEffect(onKeepScreenOn, canShowReader, first, second, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReaderEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (onKeepScreenOn != null) {
            onKeepScreenOn.invoke(canShowReader && ((EpubPreferences) first.getValue()).keepScreenOn);
        } else if (!canShowReader) {
            first.setValue(null);
            second.setValue(Boolean.FALSE);
        }
        return UnitValue.a;
    }
}
