package unnamed;

/** Written from its caller (JsonEncoder.ViewModelHost, kind 27): makes an entry's EntryIdViewModel from its creation extras. */
public final class ViewModelInitializer implements SuspendStep {
    public final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind != 27) {
            throw new IllegalArgumentException("ViewModelInitializer kind " + kind);
        }
        return new EntryIdViewModel();
    }
}
