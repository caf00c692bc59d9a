package unnamed;

/** Compose ToggleableState: a checkbox's state, checked (On), unchecked (Off) or Indeterminate. */
public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
