package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 14): the LaunchedEffect that makes the note store
 * when the container's flow still holds none. The store (which reads its file) is made on the IO dispatcher and
 * put in the screen's fallback state; kind 15 is that IO step.
 */
public final class NoteStoreEffect extends SuspendLambda implements nh2 {
    public final FlowSource2 storeState;
    public final MutableState2 fallbackState;
    public final Context context;
    public final AppContainer2 container;
    public final int kind;
    public Object scope;

    public NoteStoreEffect(FlowSource2 storeState, MutableState2 fallbackState, Context context, AppContainer2 container,
            Continuation completion, int kind) {
        super(2, completion);
        this.storeState = storeState;
        this.fallbackState = fallbackState;
        this.context = context;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        NoteStoreEffect effect = new NoteStoreEffect(storeState, fallbackState, context, container, completion, kind);
        effect.scope = value;
        return effect;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NoteStoreEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 15) {
            fallbackState.setValue(container.noteStoreLazy.getValue());
        } else if (storeState.getValue() == null && fallbackState.getValue() == null) {
            BlockingRunner.launch((CoroutineScope) scope, Dispatchers.getIO(), null,
                    new NoteStoreEffect(storeState, fallbackState, context, container, null, 15), 2);
        }
        return UnitValue.a;
    }
}
