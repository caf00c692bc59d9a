/*
 * Turns one edited reader setting into a whole settings object. invoke takes the new value, copies
 * the stored settings with only one field replaced, and passes the copy to next. Kinds 0 to 5 each
 * take a String for one of the first six fields; any other kind takes a Boolean for the seventh.
 * invoke returns UnitValue.INSTANCE in every case.
 */
package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;

public final class ReaderSettingsSetter implements SuspendStep {
    public final SuspendStep next;
    public final int kind;
    public final LivingReferenceReaderSettings settings;

    @Override
    public final Object invoke(final Object input) {
        switch (this.kind) {
            default:
                // The last argument of copy$default is a bit mask in which each set bit keeps the
                // existing value. For example, kind 6 with input true gives mask 63 (binary
                // 0111111), which keeps the first six fields and writes true into the seventh. The
                // input must be a Boolean, or the cast fails.
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, null, null, null, null, null, ((Boolean) input).booleanValue(), 63));
                break;
            case 5:
                final String value = (String) input;
                // getClass rejects a null string with NullPointerException before any copy is
                // made; each String case below does the same.
                value.getClass();
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, null, null, null, null, value, false, 95));
                break;
            case 4:
                final String value2 = (String) input;
                value2.getClass();
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, null, null, null, value2, null, false, 111));
                break;
            case 3:
                final String value3 = (String) input;
                value3.getClass();
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, null, null, value3, null, null, false, 119));
                break;
            case 2:
                final String value4 = (String) input;
                value4.getClass();
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, null, value4, null, null, null, false, 123));
                break;
            case 1:
                final String value5 = (String) input;
                value5.getClass();
                next.accept(LivingReferenceReaderSettings.copy$default(settings, null, value5, null, null, null, null, false, 125));
                break;
            case 0:
                final String value6 = (String) input;
                value6.getClass();
                // Mask 126 (binary 1111110) clears only bit 0, so only the first field takes
                // value6; the masks 125, 123, 119, 111 and 95 above each clear one higher bit in
                // the same way.
                next.accept(LivingReferenceReaderSettings.copy$default(settings, value6, null, null, null, null, null, false, 126));
                break;
        }
        return UnitValue.INSTANCE;
    }

    public ReaderSettingsSetter(final SuspendStep suspendStep, final LivingReferenceReaderSettings livingReferenceReaderSettings, final int n) {
        this.kind = n;
        this.next = suspendStep;
        this.settings = livingReferenceReaderSettings;
    }
}
