/*
 * Plain unit tests, without Robolectric, for four separate pieces. They cover
 * SliderLayouts.snapToTick, an AutofillLambda inserting into an AutofillTextController, a
 * DeferredBuilder computing a position from a ComponentHost2's coordinates, and
 * AppUtils.collectActions walking a widget tree. Each test builds its inputs directly and observes
 * results through callbacks or return values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Rules of the first commit's Compose internals: slider tick snapping, a text field's insert at the cursor, a deferred position, a widget tree's click callbacks. */
public class ComposeInternalsTest {
    @Test
    public void sliderSnapsToTheNearestTickAndKeepsThePositionWithoutTicks() {
        float[] ticks = {0f, 0.5f, 1f};
        // The ticks are fractions of the 0..100 range. 30 lies at 0.3, whose nearest tick is 0.5,
        // giving 50. With an empty tick array the value comes back unchanged.
        assertEquals(50f, SliderLayouts.snapToTick(30f, ticks, 0f, 100f), 0f);
        assertEquals(30f, SliderLayouts.snapToTick(30f, new float[0], 0f, 100f), 0f);
    }

    @Test
    public void insertAtCursorReplacesTheSelectionAndPutsTheCursorAfterIt() {
        AutofillTextController field = new AutofillTextController();
        field.isPaged = true;
        // Selection 6..11 covers "world". Inserting "there" gives "hello there", with the cursor
        // collapsed at 6 + 5 = 11.
        field.selection = new EditorValue(new RichText("hello world"), PackedRange.pack(6, 11));
        field.session = new AutofillSession();
        List<Object> changes = new ArrayList<>();
        // Collecting every value passed to onValueChange lets the test see exactly what the insert
        // emitted.
        field.session.setOnValueChange(value -> changes.add(value));

        // A TRUE result means variant 3 accepted the annotated text.
        Object handled = new AutofillLambda(field, 3).invoke(new AnnotatedText("there", new ArrayList<>(), 0L));

        assertEquals(Boolean.TRUE, handled);
        TextValue changed = (TextValue) changes.get(0);
        assertEquals("hello there", changed.text);
        assertEquals(PackedRange.pack(11, 11), changed.selection);
    }

    @Test
    public void autofillWithANonTextValueIsDeclinedAndLeavesTheTextAlone() {
        AutofillTextController field = new AutofillTextController();
        field.isPaged = true;
        field.session = new AutofillSession();
        List<Object> changes = new ArrayList<>();
        field.session.setOnValueChange(value -> changes.add(value));

        // A toggle AutofillValue carries no text. Variant 0 must return FALSE and emit no change,
        // even with no selection set.
        Object handled = new AutofillLambda(field, 0).invoke(new AutofillRequest(android.view.autofill.AutofillValue.forToggle(true)));

        assertEquals(Boolean.FALSE, handled);
        assertEquals(0, changes.size());
    }

    @Test
    public void deferredPositionIsEmptyForADetachedLayoutAndTransformedOtherwise() {
        RectBox bounds = new RectBox(1f, 2f, 3f, 4f);
        // Held in an array so the anonymous LayoutCoords sees the flag change between the two
        // checks.
        boolean[] attached = {false};
        LayoutCoords child = new LayoutCoords() {
            public boolean isAttached() {
                return attached[0];
            }

            public RectBox positionInRoot(long offset) {
                return bounds;
            }
        };
        RectBox moved = new RectBox(11f, 12f, 13f, 14f);
        ScopeContext scope = new ScopeContext() {
            public Object resolve() {
                return null;
            }

            public TransformProvider3 transformFor(LayoutCoords coordinates) {
                // Maps only the exact bounds instance to moved and anything else to null.
                // assertSame below thus shows the builder transformed the child's root position.
                return rect -> rect == bounds ? moved : null;
            }
        };
        ComponentHost2 owner = new ComponentHost2(() -> child);

        // While the child is detached, the builder must return the shared RectBox.EMPTY instance.
        // Variants 2 and 1 are each checked in just one state.
        assertSame(RectBox.EMPTY, new DeferredBuilder(owner, scope, 2).get());
        attached[0] = true;
        assertSame(moved, new DeferredBuilder(owner, scope, 1).get());
    }

    @Test
    public void widgetClickCallbacksAreCollectedByTheirKeysFromNestedNodes() {
        CallbackAction open = new CallbackAction("open", () -> Unit.INSTANCE);
        CallbackAction save = new CallbackAction("save", () -> Unit.INSTANCE);
        BoxNode outer = new BoxNode();
        outer.setModifier(new ClickModifier(open));
        BoxNode inner = new BoxNode();
        inner.setModifier(new ClickModifier(save));
        outer.children.add(inner);
        RootNode root = new RootNode();
        root.children.add(outer);

        // The assertion on keySet order requires the map to keep the order nodes were visited,
        // outer before nested. Each key holds a list with the same CallbackAction instance that
        // was attached.
        java.util.Map<String, List<Object>> actions = AppUtils.collectActions(root);

        assertEquals(Arrays.asList("open", "save"), new ArrayList<>(actions.keySet()));
        assertEquals(Arrays.asList(open), actions.get("open"));
        assertEquals(Arrays.asList(save), actions.get("save"));
    }
}
