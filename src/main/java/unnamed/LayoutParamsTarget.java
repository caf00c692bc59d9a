package unnamed;

import android.view.ViewGroup;

/**
 * Written from its caller (ConstraintState.applyTo): ConstraintLayout.LayoutParams, the margins
 * of a child plus its constraints; validate works out which of its dimensions are fixed and
 * whether it is a guideline.
 */
public class LayoutParamsTarget extends ViewGroup.MarginLayoutParams {
    public int leftToLeft = -1;
    public int leftToRight = -1;
    public int rightToLeft = -1;
    public int rightToRight = -1;
    public int topToTop = -1;
    public int topToBottom = -1;
    public int bottomToTop = -1;
    public int bottomToBottom = -1;
    public int baselineToBaseline = -1;
    public int baselineToTop = -1;
    public int baselineToBottom = -1;
    public int startToEnd = -1;
    public int startToStart = -1;
    public int endToStart = -1;
    public int endToEnd = -1;
    public int goneStartMargin = Integer.MIN_VALUE;
    public int goneEndMargin = Integer.MIN_VALUE;
    public int goneTopMargin = Integer.MIN_VALUE;
    public int goneBottomMargin = Integer.MIN_VALUE;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int circleConstraint = -1;
    public int circleRadius;
    public float circleAngle;
    public String dimensionRatio;
    public int editorAbsoluteX = -1;
    public int editorAbsoluteY = -1;
    public float verticalWeight = -1.0f;
    public float horizontalWeight = -1.0f;
    public int verticalChainStyle;
    public int horizontalChainStyle;
    public boolean constrainedWidth;
    public boolean constrainedHeight;
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;
    public int matchConstraintMaxWidth;
    public int matchConstraintMaxHeight;
    public int matchConstraintMinWidth;
    public int matchConstraintMinHeight;
    public float matchConstraintPercentWidth = 1.0f;
    public float matchConstraintPercentHeight = 1.0f;
    public int orientation = -1;
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public String constraintTag;
    public int wrapBehaviorInParent;
    public boolean isGuideline;
    public boolean horizontalDimensionFixed = true;
    public boolean verticalDimensionFixed = true;

    public LayoutParamsTarget(int width, int height) {
        super(width, height);
    }

    /** A size of 0 (match constraint) or match parent is not fixed; a guideline, set by any of its three positions, is fixed both ways. */
    public void validate() {
        isGuideline = false;
        horizontalDimensionFixed = width != 0 && width != MATCH_PARENT;
        verticalDimensionFixed = height != 0 && height != MATCH_PARENT;
        if (guidePercent != -1.0f || guideBegin != -1 || guideEnd != -1) {
            isGuideline = true;
            horizontalDimensionFixed = true;
            verticalDimensionFixed = true;
        }
    }
}
