package unnamed;

/** Compose MutatePriority: how a mutation of a draggable or scrollable state ranks against one already running. */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
