package unnamed;

/*
 * Written from their caller (ReaderWrapper kind 22): the classes whose simple names key its read-only map of
 * transform steps (the shrinker's names; nothing else uses them).
 */
final class vg0 {
}

final class we1 {
}

final class t42 {
}

final class yd6 {
}

final class qf1 {
}

final class e02 {
}

final class p27 {
}
