/*
 * Fills a constraint state, copies its layout parameters into a new target with applyTo and checks
 * them, then clones the state and checks that its motion values survive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A constraint set's per-view state: applyTo hands its constraints to layout params, clone keeps its motion values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConstraintStateTest {
    @Test
    public void appliesGuidelineAndClonesMotion() {
        ConstraintState state = new ConstraintState();
        state.layoutParams.guidePercent = 0.3f;
        state.layoutParams.width = 120;
        state.layoutParams.leftToLeft = 0;
        state.layout.alpha = 45f;
        LayoutParamsTarget target = new LayoutParamsTarget(0, 0);
        state.applyTo(target);
        assertEquals(0.3f, target.guidePercent, 0f);
        assertEquals(120, target.width);
        assertEquals(0, target.leftToLeft);
        // With guidePercent 0.3 set, applyTo marks the target as a guideline even though it was
        // constructed with zero size.
        assertTrue(target.isGuideline);
        ConstraintState copy = (ConstraintState) state.clone();
        assertEquals(45f, copy.layout.alpha, 0f);
        // The clone keeps alpha 45, and anchor, never set here, reads -1.
        assertEquals(-1, copy.layout.anchor);
    }
}
