package unnamed;

/** How a parent used a child in its last pass (Compose UsageByParent). */
public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
