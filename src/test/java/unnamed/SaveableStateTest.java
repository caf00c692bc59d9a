/*
 * Composes one saveable state inside an activity's onCreate and exposes it through the query
 * field. The test then recreates the activity through Robolectric and reads the field on the new
 * instance. The value set before recreation must come back from the saved instance state, not from
 * the factory's empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A rememberSaveable state keeps its value when the activity is recreated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveableStateTest {
    public static class HostActivity extends lu0 {
        /**
         * This field is assigned during composition inside onCreate, so it is only filled once
         * setup has run the activity's lifecycle.
         */
        MutableState2 query;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            uw0 view = new uw0(this);
            view.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
                // The factory's empty string is the initial value; after recreation, the saved
                // value takes its place.
                query = (MutableState2) co3.O(new Object[0], () -> DefaultValueFactory.mutableStateOf(""), (ComposerHandle) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
            setContentView(view);
        }
    }

    @Test
    public void savedStateSurvivesRecreation() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        MutableState2 before = controller.get().query;
        before.setValue("acl");
        // recreate saves instance state, destroys the activity and creates a new one, so
        // controller.get() afterwards returns a different HostActivity.
        controller.recreate();
        assertEquals("acl", controller.get().query.getValue());
    }
}
