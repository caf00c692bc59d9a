package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ReaderWrapper.onPageLoaded): runs the navigator job that waited for a page load. */
public final class PageLoadJob implements Function2<Object, Object, Object> {
    private final LoadCallback callback;
    private final ReaderViewModel job;

    public PageLoadJob(LoadCallback callback, ReaderViewModel job) {
        this.callback = callback;
        this.job = job;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.onLoaded(job);
        return kotlin.Unit.INSTANCE;
    }
}
