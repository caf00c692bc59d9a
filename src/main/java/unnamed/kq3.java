package unnamed;

/** Stand-in under its compiled name (BatchAction kind 28): a listener of WorkManager's shared network callback (kr6). */
public interface kq3 {
}
