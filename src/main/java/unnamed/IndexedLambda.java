package unnamed;

/**
 * Stand-in for the decompiled kind-switch lambda (its class is missing from the tree); only the
 * kinds whose callers compile are here.
 */
public final class IndexedLambda implements ValueSource, SuspendStep {
    public final int kind;

    public final Object target;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 21:
                // LocaleSupport.getService's "auto switch" for a manager built without a context:
                // no stored data can be looked at, so the Chinese default of its "zh-Hans" tag holds.
                return Boolean.TRUE;
            case 2:
                // a class's default type (TaskRunner kind 0) has this lazy member scope: the class's
                // unsubstituted member scope
                return ((AbstractClassModel) target).getUnsubstitutedMemberScope();
            case 26:
                // TaskRunner kind 15's settings computation: the built-ins' owner settings
                return ((BuiltInsProvider) target).ownerInfo;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }

    /** The one-argument kinds: 0 keys a lazy list item by the item itself; 8 is a navigate builder that opens a single top. */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return value;
            case 8:
                ((RouteState) value).launchSingleTop = true;
                return kotlin.Unit.INSTANCE;
            case 4:
                // A slider's SetProgress action (SliderLayouts): whether the target value was taken.
                return ((SliderState) target).setProgress(((Number) value).floatValue());
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
