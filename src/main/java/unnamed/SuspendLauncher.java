/*
 * Runs one of two actions chosen by state, which is fixed by the constructor used: the first
 * constructor sets 0 and the second sets 1. Both constructors reuse the generic fields first to
 * fifth for different objects, and each branch of a casts them back to the types its constructor
 * stored. Each call to a updates the passed-in states and then starts a coroutine on the scope
 * through BlockingRunner.launch: branch 0 starts ScrollToItemCoroutine and the default branch
 * starts NoteDeleteCoroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendLauncher implements ah2 {
    /**
     * A value of 0 selects case 0 of a; the value 1 falls into the default branch.
     */
    public final int state;
    public final boolean enabled;
    public final Object document;
    public final CoroutineScope scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState2 runningFlag;
    public final MutableState2 sizeState;
    public final MutableState2 indexState;
    public final Object fourth;
    public final Object fifth;

    public SuspendLauncher(
            boolean enabled,
            DocumentHolder document,
            CoroutineScope scope,
            ze5 sizeHolder,
            ye5 flowHolder,
            ye5 nextStep,
            MutableState2 runningFlag,
            MutableState2 sizeState,
            MutableState2 indexState,
            EpubPreferences preferences,
            ScaledIntProvider sizeProvider
    ) {
        this.state = 0;
        this.enabled = enabled;
        this.document = document;
        this.scope = scope;
        this.first = sizeHolder;
        this.second = flowHolder;
        this.third = nextStep;
        this.runningFlag = runningFlag;
        this.sizeState = sizeState;
        this.indexState = indexState;
        this.fourth = preferences;
        this.fifth = sizeProvider;
    }

    @Override
    public final Object a() {
        switch (state) {
            default: {
                AtomicReference document = (AtomicReference) this.document;
                NoteStore store = (NoteStore) this.first;
                SuspendStep step = (SuspendStep) this.second;
                ah2 loadPage = (ah2) this.third;
                AtomicBoolean stopSignal = (AtomicBoolean) this.fourth;
                AtomicLong seekTarget = (AtomicLong) this.fifth;
                MutableState2 runningFlag = this.runningFlag;

                // Launches only when ClearCacheActions.t returns false for runningFlag and enabled
                // is set; the flag is set to true before the launch, so the coroutine starts with
                // it already raised.
                if (!ClearCacheActions.t(runningFlag) && this.enabled) {
                    runningFlag.setValue(true);
                    // The reference is read once here, so the coroutine gets the value current at
                    // this call rather than later updates.
                    ReadingNote current = (ReadingNote) document.get();
                    BlockingRunner.launch(
                            this.scope,
                            null,
                            null,
                            new NoteDeleteCoroutine(
                                    store,
                                    current,
                                    step,
                                    loadPage,
                                    stopSignal,
                                    seekTarget,
                                    this.sizeState,
                                    this.indexState,
                                    runningFlag,
                                    null
                            ),
                            3
                    );
                }
                return UnitObject.INSTANCE;
            }

            case 0: {
                DocumentHolder document = (DocumentHolder) this.document;
                CoroutineScope scope = this.scope;
                ze5 sizeHolder = (ze5) this.first;
                ye5 flowHolder = (ye5) this.second;
                ye5 nextStep = (ye5) this.third;
                EpubPreferences preferences = (EpubPreferences) this.fourth;
                DragState sizeProvider = (DragState) this.fifth;
                Object result = UnitObject.INSTANCE;

                int value = sizeHolder.g();
                boolean enabled = this.enabled;
                // The raw value is mapped together with enabled before matching, and the first
                // candidate whose a equals the mapped value is chosen.
                int mapped = CursorUtils.D(value, enabled);

                Collection<wp3> candidates = document.j().k;
                Iterator<wp3> iterator = candidates.iterator();
                wp3 selected = null;
                while (iterator.hasNext()) {
                    wp3 candidate = iterator.next();
                    if (candidate.a == mapped) {
                        selected = candidate;
                        break;
                    }
                }
                wp3 match = selected;

                // Only a negative l gives a nonzero offset: an l of -300 gives 300, while an l of
                // 50, or no match at all, gives 0.
                int offset = -(match != null ? match.l : 0);
                if (offset < 0) {
                    offset = 0;
                }

                float delta = offset;
                // flowHolder is read before it is reset to 1 below, so the division uses its
                // previous value; an offset of 300 with a value of 2 gives 150 before
                // ListFactory.d0, and a value of 0 yields infinity or NaN rather than an
                // exception.
                float flow = flowHolder.g();
                float raw = delta / flow;
                int enabled0 = ListFactory.d0(raw);

                flowHolder.h(1.0f);
                nextStep.h(0.0f);

                // The three states are updated before the launch, with sizeState receiving the
                // unmapped value, not mapped.
                AppHelpers.setTrue(this.runningFlag);
                this.sizeState.setValue(value);
                AppHelpers.setBoolState(this.indexState, true);

                BlockingRunner.launch(
                        scope,
                        null,
                        null,
                        new ScrollToItemCoroutine(preferences, document, mapped, enabled0, sizeProvider, this.indexState, null),
                        3
                );
                return result;
            }
        }
    }

    /**
     * Builds the state 1 variant; here document is an AtomicReference that is read at each call
     * rather than a holder.
     */
    public SuspendLauncher(
            boolean enabled,
            AtomicReference document,
            CoroutineScope scope,
            MutableState2 runningFlag,
            NoteStore store,
            SuspendStep step,
            ah2 loadPage,
            AtomicBoolean stopSignal,
            AtomicLong seekTarget,
            MutableState2 sizeState,
            MutableState2 indexState
    ) {
        this.state = 1;
        this.enabled = enabled;
        this.document = document;
        this.scope = scope;
        this.runningFlag = runningFlag;
        this.first = store;
        this.second = step;
        this.third = loadPage;
        this.fourth = stopSignal;
        this.fifth = seekTarget;
        this.sizeState = sizeState;
        this.indexState = indexState;
    }
}
