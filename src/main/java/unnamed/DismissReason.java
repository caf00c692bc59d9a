package unnamed;

/** Material 3 SnackbarResult: how a shown snackbar ended. */
public enum DismissReason {
    Dismissed,
    ActionPerformed
}
