package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ReaderOpenContinuation): what the EPUB reader's host watches of the fragment it adds:
 * the container, the scope, the page observers, the content, the fragment and its page states. It is registered in
 * the fragment's observers before the fragment is added.
 */
public final class ReaderLifecycleObserver {
    public final android.view.View container;
    public final CoroutineScope scope;
    public final List observers;
    public final kotlin.jvm.functions.Function3 content;
    public final ReaderViewModel fragment;
    public final MutableStateHolder pageRef;
    public final MutableStateHolder pageState;

    public ReaderLifecycleObserver(android.view.View container, CoroutineScope scope, List observers, kotlin.jvm.functions.Function3 content,
                                   ReaderViewModel fragment, MutableStateHolder pageRef, MutableStateHolder pageState) {
        this.container = container;
        this.scope = scope;
        this.observers = observers;
        this.content = content;
        this.fragment = fragment;
        this.pageRef = pageRef;
        this.pageState = pageState;
    }
}
