/*
 * Produces a saved-state Bundle whose contents depend on kind, casting payload to the type that
 * kind expects. Kind 0 saves the activity-result registry's keys, request codes, launched keys and
 * pending results. Kind 1 copies a map of lists, and kind 2 waits out a loop and dispatches
 * ON_STOP before returning an empty Bundle. Kind 3 delegates to its payload. Any other kind writes
 * values and nested provider output into a builder and converts the builder's map into a Bundle. A
 * kind paired with the wrong payload type fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements fj6 {
    public final int kind;
    public final Object payload;

    public BundleProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Bundle a() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                lu0 baseActivity = (lu0) payload;
                Bundle bundle = new Bundle();
                ju0 activityResultRegistry = baseActivity.s;
                LinkedHashMap keyToCode;
                // Codes and keys come from the values and keySet of the same LinkedHashMap, so
                // both lists share insertion order and position i in one pairs with position i in
                // the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>((keyToCode = activityResultRegistry.b).values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) keyToCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
                // The pending results are copied into a new Bundle rather than stored by reference
                // in the output.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
                return bundle;
            case 1:
                Map asMap = ((si6) payload).d();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) asMap.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List type is copied
                    // into one, while an ArrayList is stored as it is.
                    bundle2.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle2;
            case 2:
                dp componentHost = (dp) payload;
                // The empty body repeats the check until dp.q returns false, and only then is
                // ON_STOP dispatched.
                while (dp.q(((qf2) componentHost.F.m).O)) {
                }
                componentHost.G.d(hu3.ON_STOP);
                return new Bundle();
            case 3:
                return ((eg2) payload).W();
            default:
                m30 savedStateBuilder = (m30) payload;
                for (Map.Entry entry2 : (Set<Map.Entry>) hg4.W((LinkedHashMap) savedStateBuilder.p).entrySet()) {
                    String key2 = (String) entry2.getKey();
                    // Each entry's current value is read at save time and written under its key.
                    savedStateBuilder.w(((a17) (up4) entry2.getValue()).getValue(), key2);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) hg4.W((LinkedHashMap) savedStateBuilder.n).entrySet()) {
                    String key3 = (String) entry3.getKey();
                    // Each nested fj6 provider is asked for its own result here, so one provider's
                    // output can contain another's.
                    savedStateBuilder.w(((fj6) entry3.getValue()).a(), key3);
                }
                LinkedHashMap map = (LinkedHashMap) savedStateBuilder.m;
                Pair3[] pairs;
                // An empty map still yields a zero-length array that is passed on to m78.t.
                if (map.isEmpty()) {
                    pairs = new Pair3[0];
                } else {
                    ArrayList pairList = new ArrayList<>(map.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                        String key4 = (String) entry4.getKey();
                        Object value4 = entry4.getValue();
                        pairList.add(new Pair3(key4, value4));
                    }
                    pairs = (Pair3[]) pairList.toArray(new Pair3[0]);
                }
                return m78.t(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
