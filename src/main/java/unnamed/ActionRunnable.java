/*
 * Runs one of seven behaviours, chosen by the integer kind, on the two stored objects, which
 * invoke() casts to whatever types that behaviour expects. The behaviours are: run a WorkDatabase
 * task, send a text classification's intent, launch a coroutine block, compute a selection handle
 * position, open a URL link, clear a pending non-forced update, or invoke a reflective receiver.
 * The three-argument constructor accepts any kind, while the link constructor fixes kind 4. If
 * kind and objects do not match, invoke fails with a ClassCastException. Every Throwable leaves
 * through sneakyThrow without wrapping.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

public final class ActionRunnable implements Action {
    /**
     * Values 0 to 5 each have their own case, and any other value reaches the default branch,
     * which expects a ReceiverHolder and an i11.
     */
    public final int kind;
    /**
     * The required types of first and second depend on kind; for example, kind 1 needs a Context
     * first and a TextClassification second.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 4, so link must be a LinkResult and contextHolder supplies the Context that
     * starts the view intent; owner is not stored.
     */
    public ActionRunnable(ReaderOwner owner, LinkResult link, ContextHolder contextHolder) {
        kind = 4;
        this.first = link;
        this.second = contextHolder;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so checked exceptions such as those from
        // PendingIntent.send leave invoke unchanged rather than wrapped.
        try {
            int kind = this.kind;
            UnitObject unit = UnitObject.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    return ((WorkDatabaseTask) first).runWork((WorkDatabase) second);
                case 1: {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    String text = classification.getText();
                    // The request code comes from the classified text's hash, so most different
                    // texts get different request codes; null text uses 0.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // On API level 34 and above, the send goes through PendingIntentSender instead
                    // of calling send directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.send(pendingIntent);
                    } else {
                        pendingIntent.send();
                    }
                    return unit;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) first;
                    SuspendStep block = (SuspendStep) second;
                    BlockLaunch task = new BlockLaunch(block, null, 11);
                    // CoroutineStart.UNDISPATCHED makes the block start in the calling thread and
                    // run there until its first suspension.
                    BlockingRunner.launch(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, task, 1);
                    return unit;
                }
                case 3: {
                    FieldSelectionManager host = (FieldSelectionManager) first;
                    // Below, the upper 32 bits of size are read as an integer width, and a size
                    // equal to 0 skips the distance check entirely.
                    long size = ((ConstraintsHolder) ((MutableStateHolder) second).getValue()).value;
                    Payload dragPosition = host.currentDragPosition();
                    // Unspecified position, kept when the handle cannot be placed.
                    long position = 9205357640488583168L;
                    if (dragPosition != null) {
                        long dragOffset = dragPosition.packed;
                        AnnotatedText content = host.currentText();
                        if (content != null && content.text.length() != 0) {
                            SelectionState handle = (SelectionState) host.draggingHandle.getValue();
                            int handleIndex;
                            // A null handle maps to -1, which leaves position at its initial
                            // value.
                            if (handle == null) {
                                handleIndex = -1;
                            } else {
                                handleIndex = ReaderStateIndex.stateIndex[handle.ordinal()];
                            }
                            if (handleIndex != -1) {
                                long bits;
                                // Indices 1 and 2 take the high 32 bits of the packed selection
                                // and index 3 takes the low 32 bits; any other index reaches
                                // noMatch and returns null.
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        WhenBranches.noMatch();
                                        return null;
                                    }
                                    long range = host.textFieldValue().selection;
                                    int emptyRange = RangeUtils.EMPTY;
                                    bits = range & 0xffffffffL;
                                } else {
                                    long range = host.textFieldValue().selection;
                                    int emptyRange = RangeUtils.EMPTY;
                                    bits = range >> 32;
                                }
                                int offset = (int) bits;
                                FieldState layoutHolder = host.layoutState;
                                if (layoutHolder != null) {
                                    TextLayoutInfo layout = layoutHolder.layoutResult();
                                    if (layout != null) {
                                        FieldState currentHolder = host.layoutState;
                                        if (currentHolder != null) {
                                            AnnotatedText layoutText = currentHolder.textDelegate.text;
                                            if (layoutText != null) {
                                                // The offset is mapped into transformed text and
                                                // clamped to [0, length], so offset 12 in a
                                                // 10-character layout text becomes 10.
                                                int coerced = RangeMath.coerceIn(host.offsetMapping.originalToTransformed(offset), 0,
                                                        layoutText.text.length());
                                                // Only the horizontal drag coordinate is used, taken
                                                // as float bits from the high half of the
                                                // layout-local packed offset.
                                                float x = Float.intBitsToFloat((int) (layout.toLocal(dragOffset) >> 32));
                                                ParagraphSet paragraphs = layout.paragraphs;
                                                LineIndex lines = paragraphs.lines;
                                                int line = lines.lineForOffset(coerced);
                                                float left = paragraphs.lineLeft(line);
                                                float right = paragraphs.lineRight(line);
                                                // Using min and max keeps the clamp valid when
                                                // lineLeft exceeds lineRight.
                                                float coercedX = RangeMath.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                                // Only snap when the drag is within half the handle width of the line.
                                                if (ConstraintsHolder.isEqual(size, 0L)
                                                        || !(Math.abs(x - coercedX) > (int) (size >> 32) / 2)) {
                                                    // With a handle width of 40, a drag 15 px past the
                                                    // line edge snaps because 15 is not more than 20,
                                                    // while a drag 25 px past it keeps position
                                                    // unchanged.
                                                    float lineTop = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    // The result packs coercedX into the high 32 bits
                                                    // and the line's vertical middle into the low 32
                                                    // bits; for example, top 100 and bottom 120 give
                                                    // centerY 110.
                                                    position = (long) Float.floatToRawIntBits(coercedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new Payload(position);
                }
                case 4: {
                    LinkResult link = (LinkResult) first;
                    ContextHolder contextHolder = (ContextHolder) second;
                    LinkAnnotation target = (LinkAnnotation) link.target;
                    // Only UrlTarget links are opened; any other target does nothing and returns
                    // unit.
                    if (target instanceof UrlTarget) {
                        try {
                            String url = ((UrlTarget) target).url;
                            try {
                                // If no activity handles ACTION_VIEW, the
                                // ActivityNotFoundException becomes an IllegalArgumentException,
                                // which the outer catch absorbs, so a missing handler never
                                // escapes invoke.
                                contextHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                throw new IllegalArgumentException(HashCombiner.join('.', "Can't open ", url), e);
                            }
                        } catch (IllegalArgumentException e) {
                            // The link cannot be opened; ignore it.
                        }
                    }
                    return unit;
                }
                case 5: {
                    UpdateInfo updateInfo = (UpdateInfo) first;
                    FlowSource2 flow = (FlowSource2) second;
                    // The update state is cleared only when this update is not forced and the
                    // flow's current toast is not a ClearMessage.
                    if (!updateInfo.forceUpdate && !((ToastValue) flow.getValue() instanceof ClearMessage)) {
                        UpdateChecker checker = UpdateChecker.INSTANCE;
                        kotlinx.coroutines.flow.MutableStateFlow updateState = UpdateChecker.updateInfoState;
                        UpdateInfo value = (UpdateInfo) updateState.getValue();
                        // A forced update already held in updateInfoState survives; only a null or
                        // non-forced value is replaced with null.
                        if (value == null || !value.forceUpdate) {
                            updateState.setValue(null);
                        }
                    }
                    return unit;
                }
                default: {
                    ReceiverHolder receiverHolder = (ReceiverHolder) first;
                    i11 invocation = (i11) second;
                    ((ReflectiveInvoker) receiverHolder.receiver).invokeMethod(invocation);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw never receives a value; it only ends the
            // branch for the type checker.
            throw sneakyThrow(thrown);
        }
    }

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable
        // propagates as thrown.
        throw (T) thrown;
    }
}
