package unnamed;

/** Written from its caller (MemberComparator): kotlin's KClassifier as an upper bound's classifier (a class or a type parameter). */
public interface ClassifierRef {
}
