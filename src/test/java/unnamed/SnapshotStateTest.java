/*
 * Exercises snapshot state without a screen: a value round-tripped through a Parcel, child
 * snapshots whose writes stay apart until applied, a StateFlow and a SnapshotStateMap read inside
 * a SlotComposer composition, and conflicting writes settled by the state's policy. Each change a
 * composition reads is followed by idling the main looper before the test checks what the reader
 * recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The state MainActivity keeps across recreation, the nested snapshot LocaleSupport publishes in, collectAsState. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnapshotStateTest {
    @Test
    public void parcelableStateSurvivesAParcel() {
        ParcelableSnapshotState saved = NullIfBlankUtil.mutableStateOf("knee://read/42");
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, so the parcel is rewound to where
        // writeToParcel began.
        parcel.setDataPosition(0);
        ParcelableSnapshotState restored = ParcelableSnapshotState.CREATOR.createFromParcel(parcel);
        assertEquals("knee://read/42", restored.getValue());
        assertEquals(PolicyHolder.STRUCTURAL, restored.getStore());

        // With a lambda policy instead of a shared one, writeToParcel throws IllegalStateException
        // rather than writing.
        ParcelableSnapshotState custom = new ParcelableSnapshotState("x", (a, b) -> true);
        assertThrows(IllegalStateException.class, () -> custom.writeToParcel(Parcel.obtain(), 0));
    }

    @Test
    public void nestedSnapshotWritesShowOnlyWhenApplied() {
        ParcelableSnapshotState language = DefaultValueFactory.create("ZH_HANS");
        List<Object> written = new ArrayList<>();
        MapStateStore.WriteObserver observer = written::add;
        // Removed in the outer finally, so a failed assertion does not leave it registered for
        // later tests.
        MapStateStore.addWriteObserver(observer);
        try {
            sp4 snapshot = ((sp4) ex6.j()).C(null, null);
            yw6 previous = snapshot.j();
            // Between j() and q(previous) the write reads back as EN; after q(previous) the same
            // state reads ZH_HANS, and the observer records nothing until w().i() and c() run,
            // then holds the state once.
            try {
                language.setValue("EN");
                assertEquals("EN", language.getValue());
            } finally {
                yw6.q(previous);
            }
            assertEquals("ZH_HANS", language.getValue());
            assertEquals(List.of(), written);
            snapshot.w().i();
            snapshot.c();
            assertEquals("EN", language.getValue());
            assertEquals(List.of(language), written);

            // This child gets only c(), never w().i(), so its SYSTEM write is dropped and the
            // value stays EN.
            sp4 dropped = ((sp4) ex6.j()).C(null, null);
            previous = dropped.j();
            language.setValue("SYSTEM");
            yw6.q(previous);
            dropped.c();
            assertEquals("EN", language.getValue());
        } finally {
            MapStateStore.removeWriteObserver(observer);
        }
    }

    @Test
    public void collectedFlowRecomposesItsReader() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow("first");
        List<Object> seen = new ArrayList<>();
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(), null);
        Cleanup content = new Cleanup(7, (Function2<Object, Object, Object>) (c, f) -> {
            StateHolder state = ComposeUtils.collectAsState(flow, null, null, (ComposerHandle) c, 48, 2);
            seen.add(state.getValue());
            return null;
        }, false);
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> content.invoke(c, 0));
        // The first idle delivers first to the reader; each later setValue here needs another idle
        // before seen grows.
        shadowOf(Looper.getMainLooper()).idle();
        flow.setValue("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), seen);

        // Once disposed, the composition records nothing more, so third never reaches seen.
        composition.dispose();
        flow.setValue("third");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), seen);
    }

    @Test
    public void stateMapRecomposesItsReaderAndAppliesFromASnapshot() {
        SnapshotStateMap pages = new SnapshotStateMap();
        List<Object> seen = new ArrayList<>();
        Cleanup content = new Cleanup(9, (Function2<Object, Object, Object>) (c, f) -> {
            seen.add(pages.get(1));
            return null;
        }, false);
        SlotComposer composition = new SlotComposer(new SlotComposerTest.ListApplier(), new ArrayList<>(), null);
        // Trace of seen: the first composition reads key 1 of an empty map as null, put(1, cover)
        // plus an idle adds cover, the two puts inside withMutableSnapshot land together and add
        // intro, and the entry loop adds read.
        composition.setContent((Function2<Object, Object, Object>) (c, f) -> content.invoke(c, 0));
        pages.put(1, "cover");
        shadowOf(Looper.getMainLooper()).idle();

        Snapshot.withMutableSnapshot(() -> {
            pages.put(1, "intro");
            pages.put(2, "methods");
            assertEquals(List.of(1, 2), new ArrayList<>(pages.keySet()));
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Entry.setValue writes through to the map for both keys, so each becomes read.
        for (Object entry : pages.entrySet()) {
            ((java.util.Map.Entry<Object, Object>) entry).setValue("read");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Map.of(1, "read", 2, "read"), new java.util.HashMap<>(pages));
        assertEquals(java.util.Arrays.asList(null, "cover", "intro", "read"), seen);
        composition.dispose();
    }

    @Test
    public void concurrentWriteMergesOnlyWhenThePolicyFindsTheValuesEqual() {
        ParcelableSnapshotState language = DefaultValueFactory.create("ZH_HANS");
        // The child and the outer state both write EN; the values match, so applying with w().i()
        // succeeds.
        sp4 same = ((sp4) ex6.j()).C(null, null);
        yw6 previous = same.j();
        language.setValue("EN");
        yw6.q(previous);
        language.setValue("EN");
        same.w().i();
        same.c();

        sp4 other = ((sp4) ex6.j()).C(null, null);
        previous = other.j();
        language.setValue("SYSTEM");
        yw6.q(previous);
        // The child wrote SYSTEM while the outer state took ZH_HANS; w().i() throws
        // IllegalStateException and the outer value stays.
        language.setValue("ZH_HANS");
        assertThrows(IllegalStateException.class, () -> other.w().i());
        other.c();
        assertEquals("ZH_HANS", language.getValue());
    }
}
