package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (the note editor's style chips, ComposeLambda kind 3, which names it HighlightAction): a
 * chip's tap hands its annotation kind to the step, 0 a highlight, 1 an underline.
 */
public final class AnnotationKindAction implements Function0 {
    private final Function1 step;
    private final int kind;

    public AnnotationKindAction(Function1 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        step.invoke(kind == 0 ? AnnotationType.HIGHLIGHT : AnnotationType.UNDERLINE);
        return kotlin.Unit.INSTANCE;
    }
}
