package unnamed;

/** Written from its caller (MultiTask's last kind): the current java.util.Locale as an observable value. */
public final class LocaleHolder {
    public final ParcelableSnapshotState locale;

    public LocaleHolder(ParcelableSnapshotState locale) {
        this.locale = locale;
    }
}
