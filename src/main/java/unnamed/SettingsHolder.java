package unnamed;

/** Written from its caller (LambdaDispatcher case 27): the reader settings a lambda last set. */
public final class SettingsHolder {
    public Object settings; // a ReaderSettings
}
