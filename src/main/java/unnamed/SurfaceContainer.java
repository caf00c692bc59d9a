package unnamed;

import android.graphics.Paint;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) as KneeNavigation calls it: a
 * SubcomposeLayout that composes its content (a lambda (BoxConstraintsScope, composer, changed)) while it measures,
 * with the incoming constraints in the scope, and lays what the content emitted out as a Box. Its Background is
 * Modifier.background(color, shape), which the surfaces and menus share.
 */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void render(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1822160838);
        Object holder = composer.rememberedValue();
        if (holder == ComposeDefaults.EMPTY) {
            holder = new SubcomposeLayoutHolder(null);
            composer.updateRememberedValue(holder);
        }
        // The slot's last scope, content and the lambda made of them: a measure pass with the same constraints and
        // content hands subcompose the same lambda, so the slot is not composed again on every layout.
        Object last = composer.rememberedValue();
        if (last == ComposeDefaults.EMPTY) {
            last = new Object[3];
            composer.updateRememberedValue(last);
        }
        Object[] slot = (Object[]) last;
        BoxPolicy box = new BoxPolicy(alignment instanceof s60 ? (s60) alignment : null, propagateMinConstraints);
        Function2 measure = (scope, constraints) -> {
            SubcomposeScope slots = (SubcomposeScope) scope;
            long c = ((v01) constraints).a;
            BoxConstraintsScope boxScope = new BoxConstraintsScope(slots, c);
            if (!boxScope.equals(slot[0]) || slot[1] != content) {
                slot[0] = boxScope;
                slot[1] = content;
                slot[2] = (Function2) (inner, innerChanged) -> ((Function3) content).invoke(boxScope, inner, 0);
            }
            List measurables = slots.subcompose(kotlin.Unit.INSTANCE, slot[2]);
            return box.b(slots, measurables, c);
        };
        RecomposeKt.subcompose((SubcomposeLayoutHolder) holder, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier), measure, composer, 0);
        composer.endGroup(false);
    }

    /**
     * Modifier.background(color, shape), with clip also .clip(shape): fills the node's outline with
     * the colour behind its content, which clip keeps inside the outline (no shape: the whole bounds).
     */
    static final class Background extends ModifierNodeElement<Background.Node> {
        final long color;
        final qq6 shape;
        final boolean clip;

        Background(long color) {
            this(color, null, false);
        }

        Background(long color, qq6 shape, boolean clip) {
            this.color = color;
            this.shape = shape;
            this.clip = clip;
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            long color;
            qq6 shape;
            boolean clip;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(DrawingScope scope) {
                paint.setColor(ColorValue.toArgb(color));
                android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
                if (shape == null) {
                    canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
                    scope.drawContent();
                    return;
                }
                long size = Size.of(scope.width, scope.height);
                ShapeOutline outline = shape.createOutline(size, scope.getLayoutDirection(), coordinator);
                outline.draw(canvas, paint);
                if (!clip) {
                    scope.drawContent();
                    return;
                }
                int save = canvas.save();
                outline.clip(canvas);
                scope.drawContent();
                canvas.restoreToCount(save);
            }
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.color = color;
            node.shape = shape;
            node.clip = clip;
            return node;
        }

        @Override
        public void update(Node node) {
            node.color = color;
            node.shape = shape;
            node.clip = clip;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color && java.util.Objects.equals(((Background) other).shape, shape)
                    && ((Background) other).clip == clip;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
        }
    }
}
