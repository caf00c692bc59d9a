package unnamed;

/**
 * Stand-in for kotlin.reflect.KFunction as the compiled screens use it: a callable reference (::f, obj::f) is cast to
 * it before it is used as a function, nothing of it is called. The tree's references are one (FunctionReferenceBase and
 * its subclasses, j1); kotlin's own interface would ask them for the whole reflection API.
 */
public interface KFunction extends na3 {
}
