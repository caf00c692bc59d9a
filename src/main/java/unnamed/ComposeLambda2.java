/*
 * Packs several two-argument behaviours into one function object, chosen by kind, each using the
 * receiver held by the base class as its third input. They start an input session, react to focus
 * gains and losses on two kinds of node, mark serializer elements, run a block inside a database
 * transaction, and compare types. Any kind outside 0 to 6 falls to the equal-types case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ComposeLambda2 extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public ComposeLambda2(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        // Both handle locals start as null, so a focus gain that captures nothing stores null on
        // the node.
        RetainHandle handle = null;
        boolean z2 = false;
        RetainHandle retained = null;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                PlatformInput platformInput = (PlatformInput) obj;
                SessionScope sessionScope = (SessionScope) obj2;
                // getClass on the host throws NullPointerException at once when no receiver is
                // bound, before any lambda is built.
                InputServiceHost host = (InputServiceHost) obj3;
                host.getClass();
                InputLambda inputLambda = new InputLambda(host, platformInput, sessionScope, null, 4);
                return new InputSessionJob(new SessionLambda(inputLambda, sessionScope, null, 8));
            case 1:
                FocusStatus oldState = (FocusStatus) obj;
                FocusStatus newState = (FocusStatus) obj2;
                FocusObserverNode observerNode = (FocusObserverNode) obj3;
                // Work happens only for an active node whose focus really flipped. Repeated
                // notifications with the same focus state are ignored, which keeps each retain
                // paired with exactly one later release.
                if (observerNode.active) {
                    boolean a = newState.hasFocus();
                    if (a != oldState.hasFocus()) {
                        if (a) {
                            ValueBox box = new ValueBox(0);
                            // The capture lambda fills the box while snapshot reads are observed.
                            // Whatever handle it leaves is retained before being stored, and it is
                            // released on the next focus loss.
                            ReaderUtils.observeSnapshotReads(observerNode, new NodeCaptureLambda(4, box, observerNode));
                            RetainHandle captured = (RetainHandle) box.value;
                            if (captured != null) {
                                captured.retain();
                                retained = captured;
                            }
                            observerNode.focusHandle = retained;
                        } else {
                            RetainHandle previous = observerNode.focusHandle;
                            if (previous != null) {
                                previous.release();
                            }
                            observerNode.focusHandle = null;
                        }
                    }
                }
                return unitObject;
            case 2:
                FocusStatus previousState = (FocusStatus) obj;
                FocusStatus currentState = (FocusStatus) obj2;
                FocusableNode focusableNode = (FocusableNode) obj3;
                if (focusableNode.active) {
                    boolean a2 = currentState.hasFocus();
                    if (a2 != previousState.hasFocus()) {
                        SuspendStep suspendStep = focusableNode.cancelStep;
                        if (suspendStep != null) {
                            // cancelStep hears the new focus value before any other effect of the
                            // change.
                            suspendStep.invoke(a2);
                        }
                        ConnectionListener connectionListener = FocusKeys.CHANGE_KEY;
                        if (a2) {
                            // On a gain, a coroutine is launched in the node's scope and a handle
                            // is captured and retained as in kind 1. The change key is invalidated
                            // only when an overlay exists and both its node and this node are
                            // active.
                            BlockingRunner.launch(focusableNode.nodeScope(), null, null, new NodeCoroutineLambda(focusableNode, null, 13), 3);
                            ValueBox box2 = new ValueBox(0);
                            ReaderUtils.observeSnapshotReads(focusableNode, new FocusCaptureLambda(7, box2, focusableNode));
                            RetainHandle captured2 = (RetainHandle) box2.value;
                            if (captured2 != null) {
                                captured2.retain();
                                handle = captured2;
                            }
                            focusableNode.handle = handle;
                            OverlayNode overlay = focusableNode.overlay;
                            if (overlay != null && overlay.node().active && focusableNode.active) {
                                NodeInvalidation.invalidate(focusableNode, connectionListener);
                            }
                        } else {
                            RetainHandle previousHandle = focusableNode.handle;
                            if (previousHandle != null) {
                                previousHandle.release();
                            }
                            focusableNode.handle = null;
                            if (focusableNode.active) {
                                NodeInvalidation.invalidate(focusableNode, connectionListener);
                            }
                        }
                        // The cursor refresh runs on every real focus change, gain or loss.
                        CursorUtils.refresh(focusableNode);
                        DownloadSource source = focusableNode.downloadSource;
                        if (source != null) {
                            FocusedEvent pending = focusableNode.pendingCache;
                            // At most one FocusedEvent is outstanding. A gain first closes any
                            // stale one with an UnfocusedEvent, then attaches and remembers a new
                            // one; a loss closes the pending one and forgets it. Without a
                            // download source, nothing is attached and pendingCache is left as it
                            // is.
                            if (a2) {
                                if (pending != null) {
                                    focusableNode.attach(source, new UnfocusedEvent(pending));
                                    focusableNode.pendingCache = null;
                                }
                                FocusedEvent cache = new FocusedEvent();
                                focusableNode.attach(source, cache);
                                focusableNode.pendingCache = cache;
                            } else if (pending != null) {
                                focusableNode.attach(source, new UnfocusedEvent(pending));
                                focusableNode.pendingCache = null;
                            }
                        }
                    }
                }
                return unitObject;
            case 3:
                SerialDescriptor desc = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                ElementMarker marker = (ElementMarker) obj3;
                // True only for an element that is required and whose descriptor is nullable; an
                // optional element gives false even when it is nullable. The result is both stored
                // on the marker and returned.
                if (!desc.isElementOptional(intValue) && desc.getElementDescriptor(intValue).isNullable()) {
                    z2 = true;
                }
                marker.unmarkedNull = z2;
                return Boolean.valueOf(z2);
            case 4:
                SuspendStep block = (SuspendStep) obj;
                Continuation continuation2 = (Continuation) obj2;
                DatabaseHandle database = (DatabaseHandle) obj3;
                // Kinds 4 and 5 behave the same way, handing the block and continuation to
                // withTransactionIfNeeded on the bound database.
                return AppUtils.withTransactionIfNeeded(database, block, continuation2);
            case 5:
                SuspendStep block2 = (SuspendStep) obj;
                Continuation continuation22 = (Continuation) obj2;
                DatabaseHandle database2 = (DatabaseHandle) obj3;
                return AppUtils.withTransactionIfNeeded(database2, block2, continuation22);
            case 6:
                AbstractKotlinType a3 = (AbstractKotlinType) obj;
                AbstractKotlinType b2 = (AbstractKotlinType) obj2;
                TypeCheckerProvider.COMPANION.getClass();
                SubtypeChecker checker = DefaultTypeChecker.INSTANCE;
                // A strict subtype test: true only when a is a subtype of b but not the reverse,
                // so two types that are subtypes of each other, such as equal ones, give false.
                if (checker.isSubtype(a3, b2) && !checker.isSubtype(b2, a3)) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            default:
                AbstractKotlinType a4 = (AbstractKotlinType) obj;
                AbstractKotlinType b3 = (AbstractKotlinType) obj2;
                // Here the receiver itself serves as the SubtypeChecker.
                return Boolean.valueOf(((SubtypeChecker) obj3).equalTypes(a4, b3));
        }
    }
}
