package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its caller (MultiFunction kind 1, a keyframes block; Compose's
 * KeyframesSpec.KeyframesSpecConfig): an animation's length and its values at given times, each
 * with the easing it moves on with (linear unless set).
 */
public final class KeyframesConfig {
    public int durationMillis = 300;
    public final Map<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    /** The value at timeStamp ms; a later call for the same time replaces it. */
    public Keyframe at(Object value, int timeStamp) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeStamp, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public it1 easing = fraction -> fraction;

        Keyframe(Object value) {
            this.value = value;
        }
    }
}
