package unnamed;

/** Stand-in: another name for kotlin's Function1 as ReferenceScreenContent hands on its search action (the home list's query). */
public interface pp2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
