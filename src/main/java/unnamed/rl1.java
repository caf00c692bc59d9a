package unnamed;

/** Stand-in: AppHelpers.defaultInstance's type (a Material default spec object; nothing reads a member of it). */
public final class rl1 {
}
