package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (OwnerContentLambda kind 3, the deep-read page's top bar): its title, the member type's name (kind is the caller's lambda tag). */
public final class DownloadRequestLambda implements Function2 {
    public final DownloadRequest request;

    public DownloadRequestLambda(DownloadRequest request, int kind, byte unused) {
        this.request = request;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeText.text(request.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
