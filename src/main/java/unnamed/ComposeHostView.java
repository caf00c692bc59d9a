/*
 * Hosts one LayoutTreeNode root inside an Android ViewGroup and connects the platform to it.
 * onMeasure turns the measure specs into constraints for the root's measure pass. onLayout calls
 * measureAndLayout, and so does any draw or touch that finds a measure or layout pending;
 * dispatchDraw then draws the root onto the Canvas. Touches are hit-tested once per gesture, on
 * ACTION_DOWN. Key events and the IME connection follow the focused node or text field, and
 * accessibility builds its virtual nodes from semanticsNodes(), using list positions as virtual
 * view ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose AndroidComposeView: the Android view that owns a layout-node tree. It measures and places
 * the tree in onMeasure/onLayout, draws it onto the view's Canvas, and sends MotionEvents to the
 * pointer-input nodes under the pointer. Its semantics nodes are the virtual children of its
 * AccessibilityNodeProvider (text, bounds, click).
 */
public class ComposeHostView extends ComposeHost implements OwnerView {
    /**
     * Owned by this view: the constructor gives it its box measure policy, and it reports back
     * through onRequestMeasure and invalidateNode.
     */
    public final LayoutTreeNode root = new LayoutTreeNode();
    private boolean showLayoutBounds;
    /**
     * Hit results from the last ACTION_DOWN; every later event of the gesture goes to these, and
     * the field is null between gestures.
     */
    private HitResultList pointerTargets;
    private final AccessibilityNodeProvider semanticsProvider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // The list is rebuilt on every call, so a virtual id names a position in the current
            // semantics list, not a fixed node.
            List<SemanticsNode> nodes = semanticsNodes();
            if (virtualViewId == HOST_VIEW_ID) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(ComposeHostView.this);
                onInitializeAccessibilityNodeInfo(info);
                // The children's ids run from 0 to size-1, the same positions the branch below
                // reads back.
                for (int i = 0; i < nodes.size(); i++) info.addChild(ComposeHostView.this, i);
                return info;
            }
            if (virtualViewId < 0 || virtualViewId >= nodes.size()) return null;
            SemanticsNode node = nodes.get(virtualViewId);
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(ComposeHostView.this, virtualViewId);
            info.setParent(ComposeHostView.this);
            info.setPackageName(getContext().getPackageName());
            info.setClassName("android.view.View");
            info.setText(node.getText());
            Object description = node.config.get(SemanticsReceiver.CONTENT_DESCRIPTION);
            if (description != null) info.setContentDescription(description.toString());
            // The bounds in root serve as bounds in parent because the parent is this view. They
            // are set before offset, because offset shifts this same Rect to screen coordinates.
            android.graphics.Rect bounds = node.getBoundsInRoot();
            info.setBoundsInParent(bounds);
            int[] location = new int[2];
            getLocationOnScreen(location);
            bounds.offset(location[0], location[1]);
            info.setBoundsInScreen(bounds);
            info.setVisibleToUser(true);
            info.setEnabled(true);
            if (node.config.get(SemanticsReceiver.ON_CLICK) != null) {
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            }
            return info;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, android.os.Bundle arguments) {
            if (virtualViewId == HOST_VIEW_ID) return performAccessibilityAction(action, arguments);
            List<SemanticsNode> nodes = semanticsNodes();
            if (virtualViewId < 0 || virtualViewId >= nodes.size()) return false;
            // Only a click is handled for a virtual node; any other action returns false.
            return action == AccessibilityNodeInfo.ACTION_CLICK && nodes.get(virtualViewId).performClick();
        }
    };

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        // Key events come to the focused view: the host takes the view focus for its focus targets.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The root's size is the largest of the minimum constraints and each child's size, and
        // every child is placed at the top-left: for a minimum of 100 by 0 and children of 80 by
        // 40 and 120 by 30, the root is 120 by 40.
        root.measurePolicy = (scope, measurables, constraints) -> {
            List<RunMetrics> placeables = new ArrayList<>();
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            for (Object m : measurables) {
                RunMetrics placeable = ((Measurable) m).measure(Constraints.loose(constraints));
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            return scope.layout(width, height, null, placer -> {
                for (RunMetrics placeable : placeables) LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        };
        // Attaching comes after the measure policy is set, so the root already has its policy when
        // it joins this owner.
        root.attach(this);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
        invalidate();
    }

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    @Override
    public void onRequestMeasure(LayoutTreeNode node) {
        // A node that needs measuring makes the view request a layout pass (onMeasure, then
        // onLayout) and a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void invalidateNode(LayoutTreeNode node) {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        root.layoutDirection = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        MeasurePassHelper pass = root.layoutDelegate.measurePass;
        pass.measure(Constraints.fromMeasureSpecs(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension(pass.width, pass.height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measureAndLayout();
    }

    /** Measures again what asked for it, then places the tree at the view's origin. */
    public void measureAndLayout() {
        MeasurePassHelper pass = root.layoutDelegate.measurePass;
        // The root is measured again only when a measure is pending, using the constraints it was
        // last measured with; placing at offset 0 runs every time.
        if (root.layoutDelegate.measurePending) {
            pass.measure(pass.measurementConstraints);
        }
        pass.placeAt(0L, 0f, null);
        SourceNode.dispatchPositioned(root);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Any pending measure or layout runs before drawing, so the canvas shows the current
        // positions.
        if (root.layoutDelegate.measurePending || root.layoutDelegate.layoutPending) measureAndLayout();
        root.draw(() -> canvas, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Layout is brought up to date before hit testing, so the targets and their origins match
        // what is drawn.
        if (root.layoutDelegate.measurePending || root.layoutDelegate.layoutPending) measureAndLayout();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerTargets = new HitResultList();
            long pointer = Size.of(event.getX(), event.getY());
            // The hit test starts at the root's outermost coordinator; the flag is 1 when the
            // first pointer is a finger and 0 for any other tool type.
            root.nodeChain.outer.hitTest(HitTestSource.POINTER_INPUT, pointer, pointerTargets, event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER ? 1 : 0, false);
        }
        HitResultList targets = pointerTargets;
        // No ACTION_DOWN stored targets for this gesture, so the event is declined.
        if (targets == null) return false;
        // The innermost node sees the event first; once one consumes it, all the others are cancelled.
        int consumer = -1;
        for (int i = targets.size() - 1; i >= 0 && consumer < 0; i--) {
            CoordinatorBase coordinator = targets.coordinators.get(i);
            long origin = coordinator.positionInRoot();
            // positionInRoot packs x in the high 32 bits and y in the low 32; with an origin of
            // (10, 20), a touch at (50, 70) reaches the node as (40, 50).
            if (targets.nodes.get(i).onPointerEvent(action, event.getX() - (int) (origin >> 32), event.getY() - (int) origin, coordinator.width, coordinator.height)) {
                consumer = i;
            }
        }
        if (consumer >= 0) {
            // The cancel covers both the nodes that saw the event without consuming it and the
            // outer ones the loop never reached.
            for (int i = 0; i < targets.size(); i++) if (i != consumer) targets.nodes.get(i).onCancelPointerInput();
        }
        // Clearing the targets here makes the next gesture hit-test afresh on its own ACTION_DOWN.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) pointerTargets = null;
        // Returning true whenever there are targets, whether or not one consumed the event, keeps
        // Android sending the rest of the gesture to this view.
        return targets.size() > 0;
    }

    /** Key events go to the key input nodes around the focused target (or focused text field) first. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        ModifierNodeBase target = EmptyNode.focused != null ? EmptyNode.focused : TextFields.focused;
        if (PairNode.dispatch(target, event)) return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return semanticsProvider;
    }

    /** The semantics of every placed node that has some, in drawing order. */
    public List<SemanticsNode> semanticsNodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collectSemantics(root, out);
        return out;
    }

    private static void collectSemantics(LayoutTreeNode node, List<SemanticsNode> out) {
        // An unplaced node is skipped together with its whole subtree.
        if (!node.isPlaced()) return;
        SemanticsReceiver config = node.collectSemantics();
        // A clickable node merges its descendants (Compose's mergeDescendants): their text becomes its own.
        if (config != null && (config.get(SemanticsReceiver.ON_CLICK) != null || config.get(SemanticsReceiver.MERGE_DESCENDANTS) != null)) {
            // A clickable or merging node that already has its own text is added alone, and its
            // subtree is not visited.
            if (config.get(SemanticsReceiver.TEXT) == null) {
                List<SemanticsNode> inner = new ArrayList<>();
                NodeVector children = node.childrenVector();
                // Descendants are gathered, flattened, into a separate list, so the text of
                // grandchildren is merged too.
                for (int i = 0; i < children.size; i++) collectSemantics((LayoutTreeNode) children.content[i], inner);
                StringBuilder text = new StringBuilder();
                List<SemanticsNode> ownClickables = new ArrayList<>();
                for (SemanticsNode child : inner) {
                    String childText = child.getText();
                    if (child.config.get(SemanticsReceiver.ON_CLICK) != null || child.config.get(SemanticsReceiver.MERGE_DESCENDANTS) != null) ownClickables.add(child);
                    else {
                        // Texts are joined with a comma and a space: children with "Save" and "3
                        // items" give the node "Save, 3 items".
                        if (childText != null) text.append(text.length() > 0 ? ", " : "").append(childText);
                        // An icon's description is the button's too (an icon button is found by it).
                        Object description = child.config.get(SemanticsReceiver.CONTENT_DESCRIPTION);
                        // The description is copied only while the node has none, so the first one
                        // in list order wins.
                        if (description != null && config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == null) {
                            config.put(SemanticsReceiver.CONTENT_DESCRIPTION, description);
                        }
                    }
                }
                if (text.length() > 0) config.put(SemanticsReceiver.TEXT, text.toString());
                out.add(new SemanticsNode(node, config));
                // Nested clickables merge their own content and stay nodes of their own.
                out.addAll(ownClickables);
                return;
            }
            out.add(new SemanticsNode(node, config));
            return;
        }
        // Any other node with semantics comes before its descendants, which are visited in child
        // order.
        if (config != null) out.add(new SemanticsNode(node, config));
        NodeVector children = node.childrenVector();
        for (int i = 0; i < children.size; i++) collectSemantics((LayoutTreeNode) children.content[i], out);
    }

    /** A focused text field makes this view the IME's editor. */
    @Override
    public boolean onCheckIsTextEditor() {
        return TextFields.focused != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        TextFields.TextInputNode field = TextFields.focused;
        return field != null ? field.createInputConnection(this, outAttrs) : null;
    }

    private final FocusOwnerState focusOwner = new FocusOwnerState();

    /** The owner's focus state (Compose's AndroidComposeView.focusOwner). */
    public FocusOwnerState getFocusOwner() {
        return focusOwner;
    }
}
