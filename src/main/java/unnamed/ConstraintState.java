/*
 * Holds one widget's constraint, layout, motion and transform settings as four mutable parameter
 * groups, plus a visibility value and a map of custom values. The constructor sets starting values
 * on each of the four groups, so a fresh instance is a usable default. applyTo pushes only the
 * constraint group onto a LayoutParamsTarget and validates the target at the end. clone builds a
 * fresh default instance and overwrites it field by field from this one, so any field it skips
 * keeps its constructor value in the copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Instances are plain data holders with three members that do work: the constructor, applyTo and
 * clone. The four group fields are final references, but their contents stay writable by any
 * caller.
 */
public final class ConstraintState {
    /**
     * Anchor, margin, guideline, chain, match-constraint and barrier settings; this is the only
     * group that applyTo reads.
     */
    public final ConstraintLayoutParams layoutParams = new ConstraintLayoutParams();
    /**
     * Only anchor, pathStyle, alpha and rotation of this group are carried into a clone.
     */
    public final ViewAttributes layout = new ViewAttributes();
    /**
     * clone copies all four of this group's fields. alpha starts at 1.0 and progress starts at
     * NaN.
     */
    public final MotionParams motion = new MotionParams();
    /**
     * Rotation, scale, pivot, translation and elevation values. clone copies every one of them.
     */
    public final TransformParams transform = new TransformParams();
    /**
     * Raw HashMap that starts empty. The field is not final, so callers may replace the map itself
     * as well as its entries.
     */
    public HashMap customValues = new HashMap();
    /**
     * Starts at 0. clone copies it, and applyTo does not read it.
     */
    public int visibility;

    /**
     * Writes each starting value explicitly, including ones equal to Java's zero defaults. clone
     * relies on these values for every field it does not copy, so changing a default here also
     * changes what a copy gets for those fields.
     */
    public ConstraintState() {
        MotionParams motionParams = this.motion;
        motionParams.visibility = 0;
        motionParams.visibilityMode = 0;
        motionParams.alpha = 1.0f;
        // progress starts at NaN rather than 0. Every comparison with NaN is false, so code
        // reading it must use Float.isNaN to detect the starting value.
        motionParams.progress = Float.NaN;
        ViewAttributes viewAttributes = this.layout;
        // anchor and pathStyle start at -1, and the three floats start at NaN. clone copies only
        // anchor, pathStyle, alpha and rotation, so pivot, scale, duration, reference and
        // referenceId in a copy always hold the values set here.
        viewAttributes.anchor = -1;
        viewAttributes.pivot = 0;
        viewAttributes.pathStyle = -1;
        viewAttributes.rotation = Float.NaN;
        viewAttributes.alpha = Float.NaN;
        viewAttributes.scale = Float.NaN;
        viewAttributes.duration = -1;
        viewAttributes.reference = null;
        viewAttributes.referenceId = -1;
        ConstraintLayoutParams constraintLayoutParams = this.layoutParams;
        // clone copies isGuideline, guidelineUseRtl and the three guide values. applyTo writes
        // guidePercent, guideBegin and guideEnd, but never isGuideline or guidelineUseRtl.
        constraintLayoutParams.isGuideline = false;
        constraintLayoutParams.guideBegin = -1;
        constraintLayoutParams.guideEnd = -1;
        constraintLayoutParams.guidePercent = -1.0f;
        constraintLayoutParams.guidelineUseRtl = true;
        // Every anchor starts at -1. A fresh state therefore hands -1 to each matching target
        // field when applyTo runs.
        constraintLayoutParams.leftToLeft = -1;
        constraintLayoutParams.leftToRight = -1;
        constraintLayoutParams.rightToLeft = -1;
        constraintLayoutParams.rightToRight = -1;
        constraintLayoutParams.topToTop = -1;
        constraintLayoutParams.topToBottom = -1;
        constraintLayoutParams.bottomToTop = -1;
        constraintLayoutParams.bottomToBottom = -1;
        constraintLayoutParams.baselineToBaseline = -1;
        constraintLayoutParams.baselineToTop = -1;
        constraintLayoutParams.baselineToBottom = -1;
        constraintLayoutParams.startToEnd = -1;
        constraintLayoutParams.startToStart = -1;
        constraintLayoutParams.endToStart = -1;
        constraintLayoutParams.endToEnd = -1;
        // Both biases start at 0.5, and applyTo passes them to the target unchanged.
        constraintLayoutParams.horizontalBias = 0.5f;
        constraintLayoutParams.verticalBias = 0.5f;
        // dimensionRatio is a String reference, so clone and applyTo share the same object. Java
        // strings are immutable, so neither holder can change it for the other.
        constraintLayoutParams.dimensionRatio = null;
        constraintLayoutParams.circleConstraint = -1;
        constraintLayoutParams.circleRadius = 0;
        constraintLayoutParams.circleAngle = 0.0f;
        constraintLayoutParams.editorAbsoluteX = -1;
        constraintLayoutParams.editorAbsoluteY = -1;
        constraintLayoutParams.orientation = -1;
        // Ordinary margins start at 0. applyTo copies left, right, top and bottom directly, but
        // passes start and end only through the target's setters. baselineMargin reaches a clone
        // but not the target.
        constraintLayoutParams.leftMargin = 0;
        constraintLayoutParams.rightMargin = 0;
        constraintLayoutParams.topMargin = 0;
        constraintLayoutParams.bottomMargin = 0;
        constraintLayoutParams.endMargin = 0;
        constraintLayoutParams.startMargin = 0;
        constraintLayoutParams.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE rather than the 0 used by the ordinary margins.
        // applyTo passes on only the start, end, top and bottom ones, so goneLeftMargin,
        // goneRightMargin and goneBaselineMargin reach only a clone.
        constraintLayoutParams.goneLeftMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneTopMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneRightMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneBottomMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneEndMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneStartMargin = Integer.MIN_VALUE;
        constraintLayoutParams.goneBaselineMargin = Integer.MIN_VALUE;
        // Both weights start at -1.0. In contrast, widthPercent and heightPercent further down
        // start at 1.0.
        constraintLayoutParams.verticalWeight = -1.0f;
        constraintLayoutParams.horizontalWeight = -1.0f;
        constraintLayoutParams.horizontalChainStyle = 0;
        constraintLayoutParams.verticalChainStyle = 0;
        // The widthDefault through heightPercent fields are renamed on the way to the target.
        // applyTo writes them to matchConstraint* fields; for example, widthMax becomes
        // matchConstraintMaxWidth and heightPercent becomes matchConstraintPercentHeight.
        constraintLayoutParams.widthDefault = 0;
        constraintLayoutParams.heightDefault = 0;
        constraintLayoutParams.widthMax = 0;
        constraintLayoutParams.heightMax = 0;
        constraintLayoutParams.widthMin = 0;
        constraintLayoutParams.heightMin = 0;
        constraintLayoutParams.widthPercent = 1.0f;
        constraintLayoutParams.heightPercent = 1.0f;
        // barrierDirection, barrierMargin, helperType and barrierAllowsGoneWidgets are copied by
        // clone but never written by applyTo.
        constraintLayoutParams.barrierDirection = -1;
        constraintLayoutParams.barrierMargin = 0;
        constraintLayoutParams.helperType = -1;
        constraintLayoutParams.constrainedWidth = false;
        constraintLayoutParams.constrainedHeight = false;
        constraintLayoutParams.barrierAllowsGoneWidgets = true;
        // wrapBehavior reaches the target under the name wrapBehaviorInParent.
        constraintLayoutParams.wrapBehavior = 0;
        TransformParams transformParams = this.transform;
        // Rotations, translations and elevation start at zero and applyElevation at false. Scales
        // start at 1.0, pivotX and pivotY at NaN, and pivotTarget at -1.
        transformParams.rotation = 0.0f;
        transformParams.rotationX = 0.0f;
        transformParams.rotationY = 0.0f;
        transformParams.scaleX = 1.0f;
        transformParams.scaleY = 1.0f;
        transformParams.pivotX = Float.NaN;
        transformParams.pivotY = Float.NaN;
        transformParams.pivotTarget = -1;
        transformParams.translationX = 0.0f;
        transformParams.translationY = 0.0f;
        transformParams.translationZ = 0.0f;
        transformParams.applyElevation = false;
        transformParams.elevation = 0.0f;
    }

    /**
     * Copies this state's constraint group onto the given target and leaves untouched every target
     * field it does not name. Fields are written one at a time, so the target is only partly
     * updated until the last write.
     */
    public final void applyTo(LayoutParamsTarget layoutParamsTarget) {
        ConstraintLayoutParams constraintLayoutParams = this.layoutParams;
        layoutParamsTarget.leftToLeft = constraintLayoutParams.leftToLeft;
        layoutParamsTarget.leftToRight = constraintLayoutParams.leftToRight;
        layoutParamsTarget.rightToLeft = constraintLayoutParams.rightToLeft;
        layoutParamsTarget.rightToRight = constraintLayoutParams.rightToRight;
        layoutParamsTarget.topToTop = constraintLayoutParams.topToTop;
        layoutParamsTarget.topToBottom = constraintLayoutParams.topToBottom;
        layoutParamsTarget.bottomToTop = constraintLayoutParams.bottomToTop;
        layoutParamsTarget.bottomToBottom = constraintLayoutParams.bottomToBottom;
        layoutParamsTarget.baselineToBaseline = constraintLayoutParams.baselineToBaseline;
        layoutParamsTarget.baselineToTop = constraintLayoutParams.baselineToTop;
        layoutParamsTarget.baselineToBottom = constraintLayoutParams.baselineToBottom;
        layoutParamsTarget.startToEnd = constraintLayoutParams.startToEnd;
        layoutParamsTarget.startToStart = constraintLayoutParams.startToStart;
        layoutParamsTarget.endToStart = constraintLayoutParams.endToStart;
        layoutParamsTarget.endToEnd = constraintLayoutParams.endToEnd;
        layoutParamsTarget.leftMargin = constraintLayoutParams.leftMargin;
        layoutParamsTarget.rightMargin = constraintLayoutParams.rightMargin;
        layoutParamsTarget.topMargin = constraintLayoutParams.topMargin;
        layoutParamsTarget.bottomMargin = constraintLayoutParams.bottomMargin;
        layoutParamsTarget.goneStartMargin = constraintLayoutParams.goneStartMargin;
        layoutParamsTarget.goneEndMargin = constraintLayoutParams.goneEndMargin;
        layoutParamsTarget.goneTopMargin = constraintLayoutParams.goneTopMargin;
        layoutParamsTarget.goneBottomMargin = constraintLayoutParams.goneBottomMargin;
        layoutParamsTarget.horizontalBias = constraintLayoutParams.horizontalBias;
        layoutParamsTarget.verticalBias = constraintLayoutParams.verticalBias;
        layoutParamsTarget.circleConstraint = constraintLayoutParams.circleConstraint;
        layoutParamsTarget.circleRadius = constraintLayoutParams.circleRadius;
        layoutParamsTarget.circleAngle = constraintLayoutParams.circleAngle;
        layoutParamsTarget.dimensionRatio = constraintLayoutParams.dimensionRatio;
        layoutParamsTarget.editorAbsoluteX = constraintLayoutParams.editorAbsoluteX;
        layoutParamsTarget.editorAbsoluteY = constraintLayoutParams.editorAbsoluteY;
        layoutParamsTarget.verticalWeight = constraintLayoutParams.verticalWeight;
        layoutParamsTarget.horizontalWeight = constraintLayoutParams.horizontalWeight;
        layoutParamsTarget.verticalChainStyle = constraintLayoutParams.verticalChainStyle;
        layoutParamsTarget.horizontalChainStyle = constraintLayoutParams.horizontalChainStyle;
        layoutParamsTarget.constrainedWidth = constraintLayoutParams.constrainedWidth;
        layoutParamsTarget.constrainedHeight = constraintLayoutParams.constrainedHeight;
        layoutParamsTarget.matchConstraintDefaultWidth = constraintLayoutParams.widthDefault;
        layoutParamsTarget.matchConstraintDefaultHeight = constraintLayoutParams.heightDefault;
        layoutParamsTarget.matchConstraintMaxWidth = constraintLayoutParams.widthMax;
        layoutParamsTarget.matchConstraintMaxHeight = constraintLayoutParams.heightMax;
        layoutParamsTarget.matchConstraintMinWidth = constraintLayoutParams.widthMin;
        layoutParamsTarget.matchConstraintMinHeight = constraintLayoutParams.heightMin;
        layoutParamsTarget.matchConstraintPercentWidth = constraintLayoutParams.widthPercent;
        layoutParamsTarget.matchConstraintPercentHeight = constraintLayoutParams.heightPercent;
        layoutParamsTarget.orientation = constraintLayoutParams.orientation;
        layoutParamsTarget.guidePercent = constraintLayoutParams.guidePercent;
        layoutParamsTarget.guideBegin = constraintLayoutParams.guideBegin;
        layoutParamsTarget.guideEnd = constraintLayoutParams.guideEnd;
        // The constructor here does not set width and height, so on a fresh state their values
        // come from ConstraintLayoutParams itself.
        layoutParamsTarget.width = constraintLayoutParams.width;
        layoutParamsTarget.height = constraintLayoutParams.height;
        // A null tag is skipped, so the target keeps any tag it already had instead of having it
        // cleared.
        String constraintTag = constraintLayoutParams.constraintTag;
        if (constraintTag != null) {
            layoutParamsTarget.constraintTag = constraintTag;
        }
        layoutParamsTarget.wrapBehaviorInParent = constraintLayoutParams.wrapBehavior;
        // Start and end margins go through the target's setters rather than direct field writes.
        // This happens after the left and right margins are already in place.
        layoutParamsTarget.setMarginStart(constraintLayoutParams.startMargin);
        layoutParamsTarget.setMarginEnd(constraintLayoutParams.endMargin);
        // Runs after every write above, so it sees the fully copied state. Moving it earlier would
        // make it check a partly copied target.
        layoutParamsTarget.validate();
    }

    /**
     * Builds the copy by hand instead of calling super.clone. The class therefore needs no
     * Cloneable, and the copy gets new group objects rather than sharing this instance's.
     */
    @Override
    public final Object clone() {
        // Starts from a fresh default instance. Every field not copied below keeps its constructor
        // value rather than this object's value.
        ConstraintState constraintState = new ConstraintState();
        ConstraintLayoutParams constraintLayoutParams = constraintState.layoutParams;
        // These getClass calls, here and below, serve only as null checks. Each throws
        // NullPointerException on a null reference and otherwise has no effect.
        constraintLayoutParams.getClass();
        ConstraintLayoutParams sourceLayoutParams = this.layoutParams;
        constraintLayoutParams.isGuideline = sourceLayoutParams.isGuideline;
        constraintLayoutParams.width = sourceLayoutParams.width;
        constraintLayoutParams.height = sourceLayoutParams.height;
        constraintLayoutParams.guideBegin = sourceLayoutParams.guideBegin;
        constraintLayoutParams.guideEnd = sourceLayoutParams.guideEnd;
        constraintLayoutParams.guidePercent = sourceLayoutParams.guidePercent;
        constraintLayoutParams.guidelineUseRtl = sourceLayoutParams.guidelineUseRtl;
        constraintLayoutParams.leftToLeft = sourceLayoutParams.leftToLeft;
        constraintLayoutParams.leftToRight = sourceLayoutParams.leftToRight;
        constraintLayoutParams.rightToLeft = sourceLayoutParams.rightToLeft;
        constraintLayoutParams.rightToRight = sourceLayoutParams.rightToRight;
        constraintLayoutParams.topToTop = sourceLayoutParams.topToTop;
        constraintLayoutParams.topToBottom = sourceLayoutParams.topToBottom;
        constraintLayoutParams.bottomToTop = sourceLayoutParams.bottomToTop;
        constraintLayoutParams.bottomToBottom = sourceLayoutParams.bottomToBottom;
        constraintLayoutParams.baselineToBaseline = sourceLayoutParams.baselineToBaseline;
        constraintLayoutParams.baselineToTop = sourceLayoutParams.baselineToTop;
        constraintLayoutParams.baselineToBottom = sourceLayoutParams.baselineToBottom;
        constraintLayoutParams.startToEnd = sourceLayoutParams.startToEnd;
        constraintLayoutParams.startToStart = sourceLayoutParams.startToStart;
        constraintLayoutParams.endToStart = sourceLayoutParams.endToStart;
        constraintLayoutParams.endToEnd = sourceLayoutParams.endToEnd;
        constraintLayoutParams.horizontalBias = sourceLayoutParams.horizontalBias;
        constraintLayoutParams.verticalBias = sourceLayoutParams.verticalBias;
        constraintLayoutParams.dimensionRatio = sourceLayoutParams.dimensionRatio;
        constraintLayoutParams.circleConstraint = sourceLayoutParams.circleConstraint;
        constraintLayoutParams.circleRadius = sourceLayoutParams.circleRadius;
        constraintLayoutParams.circleAngle = sourceLayoutParams.circleAngle;
        constraintLayoutParams.editorAbsoluteX = sourceLayoutParams.editorAbsoluteX;
        constraintLayoutParams.editorAbsoluteY = sourceLayoutParams.editorAbsoluteY;
        constraintLayoutParams.orientation = sourceLayoutParams.orientation;
        constraintLayoutParams.leftMargin = sourceLayoutParams.leftMargin;
        constraintLayoutParams.rightMargin = sourceLayoutParams.rightMargin;
        constraintLayoutParams.topMargin = sourceLayoutParams.topMargin;
        constraintLayoutParams.bottomMargin = sourceLayoutParams.bottomMargin;
        constraintLayoutParams.endMargin = sourceLayoutParams.endMargin;
        constraintLayoutParams.startMargin = sourceLayoutParams.startMargin;
        constraintLayoutParams.baselineMargin = sourceLayoutParams.baselineMargin;
        constraintLayoutParams.goneLeftMargin = sourceLayoutParams.goneLeftMargin;
        constraintLayoutParams.goneTopMargin = sourceLayoutParams.goneTopMargin;
        constraintLayoutParams.goneRightMargin = sourceLayoutParams.goneRightMargin;
        constraintLayoutParams.goneBottomMargin = sourceLayoutParams.goneBottomMargin;
        constraintLayoutParams.goneEndMargin = sourceLayoutParams.goneEndMargin;
        constraintLayoutParams.goneStartMargin = sourceLayoutParams.goneStartMargin;
        constraintLayoutParams.goneBaselineMargin = sourceLayoutParams.goneBaselineMargin;
        constraintLayoutParams.verticalWeight = sourceLayoutParams.verticalWeight;
        constraintLayoutParams.horizontalWeight = sourceLayoutParams.horizontalWeight;
        constraintLayoutParams.horizontalChainStyle = sourceLayoutParams.horizontalChainStyle;
        constraintLayoutParams.verticalChainStyle = sourceLayoutParams.verticalChainStyle;
        constraintLayoutParams.widthDefault = sourceLayoutParams.widthDefault;
        constraintLayoutParams.heightDefault = sourceLayoutParams.heightDefault;
        constraintLayoutParams.widthMax = sourceLayoutParams.widthMax;
        constraintLayoutParams.heightMax = sourceLayoutParams.heightMax;
        constraintLayoutParams.widthMin = sourceLayoutParams.widthMin;
        constraintLayoutParams.heightMin = sourceLayoutParams.heightMin;
        constraintLayoutParams.widthPercent = sourceLayoutParams.widthPercent;
        constraintLayoutParams.heightPercent = sourceLayoutParams.heightPercent;
        constraintLayoutParams.barrierDirection = sourceLayoutParams.barrierDirection;
        constraintLayoutParams.barrierMargin = sourceLayoutParams.barrierMargin;
        constraintLayoutParams.helperType = sourceLayoutParams.helperType;
        // The tag is a shared String reference, the same as dimensionRatio above.
        constraintLayoutParams.constraintTag = sourceLayoutParams.constraintTag;
        int[] referenceIds = sourceLayoutParams.referenceIds;
        // The id array is only copied while no id string describes the references.
        if (referenceIds == null || sourceLayoutParams.referenceIdString != null) {
            // For example, ids {4, 9} with a non-null id string give the copy null ids; the string
            // itself is copied on the next line.
            constraintLayoutParams.referenceIds = null;
        } else {
            // Arrays.copyOf gives the copy its own array of the same length. Later writes to
            // elements of either array do not show in the other; for example, ids {4, 9} with a
            // null string become a separate {4, 9}.
            constraintLayoutParams.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        }
        constraintLayoutParams.referenceIdString = sourceLayoutParams.referenceIdString;
        constraintLayoutParams.constrainedWidth = sourceLayoutParams.constrainedWidth;
        constraintLayoutParams.constrainedHeight = sourceLayoutParams.constrainedHeight;
        constraintLayoutParams.barrierAllowsGoneWidgets = sourceLayoutParams.barrierAllowsGoneWidgets;
        constraintLayoutParams.wrapBehavior = sourceLayoutParams.wrapBehavior;
        ViewAttributes viewAttributes = constraintState.layout;
        viewAttributes.getClass();
        ViewAttributes sourceLayout = this.layout;
        sourceLayout.getClass();
        viewAttributes.anchor = sourceLayout.anchor;
        viewAttributes.pathStyle = sourceLayout.pathStyle;
        viewAttributes.alpha = sourceLayout.alpha;
        viewAttributes.rotation = sourceLayout.rotation;
        // All four motion fields are copied, including a NaN progress, which passes through
        // unchanged.
        MotionParams motionParams = constraintState.motion;
        MotionParams sourceMotion = this.motion;
        motionParams.visibility = sourceMotion.visibility;
        motionParams.alpha = sourceMotion.alpha;
        motionParams.progress = sourceMotion.progress;
        motionParams.visibilityMode = sourceMotion.visibilityMode;
        // Every transform field is copied, so the copy's transform group matches this one exactly.
        TransformParams transformParams = constraintState.transform;
        transformParams.getClass();
        TransformParams sourceTransform = this.transform;
        sourceTransform.getClass();
        transformParams.rotation = sourceTransform.rotation;
        transformParams.rotationX = sourceTransform.rotationX;
        transformParams.rotationY = sourceTransform.rotationY;
        transformParams.scaleX = sourceTransform.scaleX;
        transformParams.scaleY = sourceTransform.scaleY;
        transformParams.pivotX = sourceTransform.pivotX;
        transformParams.pivotY = sourceTransform.pivotY;
        transformParams.pivotTarget = sourceTransform.pivotTarget;
        transformParams.translationX = sourceTransform.translationX;
        transformParams.translationY = sourceTransform.translationY;
        transformParams.translationZ = sourceTransform.translationZ;
        transformParams.applyElevation = sourceTransform.applyElevation;
        transformParams.elevation = sourceTransform.elevation;
        // customValues is not copied, so the copy keeps the empty map created by its own
        // constructor.
        constraintState.visibility = this.visibility;
        return constraintState;
    }
}
