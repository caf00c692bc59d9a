/*
 * Checks that ReaderSettingsSetter, given a sink, base settings and a kind index, hands the sink a
 * copy with a single field changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;
import org.junit.Test;

/** Each reader setting control replaces exactly its own field of the reader settings. */
public class ReaderSettingsSetterTest {
    @Test
    public void eachKindReplacesOnlyItsField() {
        LivingReferenceReaderSettings settings = new LivingReferenceReaderSettings("paper", "blue", "system", "large", "relaxed", "paged", false);
        Object[] next = new Object[1];
        SuspendStep sink = value -> next[0] = value;
        // Kind 3 replaces the fourth constructor argument, from large to small, and kind 6
        // replaces the final boolean. Both calls start from the same unchanged settings.
        new ReaderSettingsSetter(sink, settings, 3).invoke("small");
        assertEquals(new LivingReferenceReaderSettings("paper", "blue", "system", "small", "relaxed", "paged", false), next[0]);
        new ReaderSettingsSetter(sink, settings, 6).invoke(Boolean.TRUE);
        assertEquals(new LivingReferenceReaderSettings("paper", "blue", "system", "large", "relaxed", "paged", true), next[0]);
    }
}
