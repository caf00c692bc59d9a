/*
 * Tracks at most one pending tap and one pending pointer change across input passes. Each is armed
 * on a Main pass, then confirmed or dropped on a later Main or Final pass. v handles nx2 event
 * lists and x handles on5 frames, and both follow the same shape: store a candidate, then confirm
 * it or clear it. Confirming flags the first entry, calls Y0 and H.a() when G is set, and forgets
 * the candidate. clearPending drops either candidate and reports through X0.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class GestureSelector extends i2 {
    public vn5 pendingSelection;
    public nx2 pendingTap;

    public GestureSelector(ro4 source, lx2 nodeFactory, boolean firstFlag, boolean secondFlag, String label, yf6 style, ah2 action) {
        super(source, nodeFactory, firstFlag, secondFlag, label, style, action);
    }

    /**
     * Runs the base K first, then drops the pending change and reports it through X0(false).
     */
    @Override
    public final void K() {
        super.K();
        clearPending(false);
    }

    /**
     * Always reports the key event as not handled.
     */
    @Override
    public final boolean d1(KeyEvent event) {
        return false;
    }

    @Override
    public final void e1(KeyEvent event) {
        this.H.a();
    }

    /**
     * Drops only the pending tap; the pending change is kept.
     */
    @Override
    public final void f0() {
        clearPending(true);
    }

    // Drops the pending tap (true) or the pending pointer change (false) and notifies the base node.
    public final void clearPending(boolean tap) {
        if (tap) {
            this.pendingTap = null;
        } else {
            this.pendingSelection = null;
        }
        this.X0(tap);
    }

    @Override
    public final void v(eh event, pn5 pass) {
        ArrayList events = (ArrayList) event.c;
        b1();
        // The ik2 callback is created and registered through Q0 only while G is set, and storing
        // it in L stops a second registration.
        if (G && L == null) {
            ik2 callback = new ik2(this);
            Q0(callback);
            this.L = callback;
        }
        if (pass == pn5.Main) {
            int len;
            int ki;
            // With no pending tap, the first event that passes rn7.O arms a tap, but the list's
            // first entry is the one flagged i and stored.
            if (pendingTap == null) {
                len = events.size();
                for (ki = 0; ki < len; ki++) {
                    nx2 ev = (nx2) events.get(ki);
                    if (rn7.O(ev)) {
                        nx2 tap = (nx2) events.get(0);
                        tap.i = true;
                        pendingTap = tap;
                        if (G) {
                            Z0(tap);
                        }
                        return;
                    }
                }
            } else {
                len = events.size();
                ki = 0;
                // Looks for any event that is flagged i, has h unset, or has d set; if none
                // exists, the tap is confirmed below, otherwise the slop check decides.
                while (ki < len) {
                    nx2 tap2 = (nx2) events.get(ki);
                    if (tap2.i || !tap2.h || tap2.d) {
                        // Slop is the kx7 value that zb1.y resolves for cy0.t. Any event already
                        // flagged i, or any whose offset from the pending tap's position c exceeds
                        // slop in magnitude, cancels the tap; otherwise the tap stays pending.
                        float slop = ((kx7) zb1.y(this, cy0.t)).f();
                        int count3 = events.size();
                        for (int i2 = 0; i2 < count3; i2++) {
                            nx2 p2 = (nx2) events.get(i2);
                            long p2Pos = p2.c;
                            nx2 pendingTap3 = this.pendingTap;
                            pendingTap3.getClass();
                            boolean overSlop = Math.abs(c15.d(c15.e(p2Pos, pendingTap3.c))) > slop;
                            if (p2.i || overSlop) {
                                clearPending(true);
                                return;
                            }
                        }
                        return;
                    } else {
                        ki++;
                    }
                }
                ((nx2) events.get(0)).i = true;
                if (G) {
                    nx2 pending = pendingTap;
                    pending.getClass();
                    Y0(pending.c, true);
                    this.H.a();
                }
                this.pendingTap = null;
            }
        } else if (pass == pn5.Final && pendingTap != null) {
            int len = events.size();
            for (int ki = 0; ki < len; ki++) {
                nx2 e = (nx2) events.get(ki);
                if (e.i) {
                    if (e != pendingTap) {
                        clearPending(true);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void x(on5 frame, pn5 pass, long bounds) {
        super.x(frame, pass, bounds);
        // Pending-change handling mirrors the tap logic in v, using rt7.r, b() and rt7.H in place
        // of the event flags.
        if (pass == pn5.Main) {
            if (pendingSelection != null) {
                List src = frame.a;
                int len = src.size();
                for (int i = 0; i < len; i++) {
                    // If any change fails rt7.r, each change is checked: one with b() set, or one
                    // passing rt7.H against bounds and the W0-derived touchBounds, drops the
                    // candidate; otherwise it waits for a later pass.
                    if (!rt7.r((vn5) src.get(i))) {
                        long touchBounds = W0(bounds);
                        int count2 = src.size();
                        for (int i2 = 0; i2 < count2; i2++) {
                            vn5 p = (vn5) src.get(i2);
                            if (p.b() || rt7.H(p, bounds, touchBounds)) {
                                clearPending(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((vn5) src.get(0)).a();
                if (G) {
                    vn5 pending = pendingSelection;
                    pending.getClass();
                    Y0(pending.c, false);
                    this.H.a();
                }
                this.pendingSelection = null;
            } else if (f87.e(frame, true)) {
                vn5 change = (vn5) frame.a.get(0);
                change.a();
                this.pendingSelection = change;
                if (G) {
                    a1(change);
                }
            }
        } else if (pass == pn5.Final && pendingSelection != null) {
            List list = frame.a;
            int length = list.size();
            for (int i = 0; i < length; i++) {
                vn5 event = (vn5) list.get(i);
                if (!event.b()) {
                    continue;
                }
                if (event != pendingSelection) {
                    clearPending(false);
                    return;
                }
            }
        }
    }
}
