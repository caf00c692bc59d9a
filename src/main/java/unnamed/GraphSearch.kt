package unnamed

import kotlin.reflect.KClass

/**
 * kotlin-reflect's DFS.ifAny under the name CommonUtils.isSubclassOf calls: a depth-first walk
 * from the start nodes along neighbors, each node visited once, true as soon as one satisfies
 * the predicate.
 */
object GraphSearch {
    @JvmStatic
    fun <T> ifAny(nodes: Collection<T>, neighbors: (T) -> Iterable<T>, predicate: (T) -> Boolean): Boolean {
        val visited = HashSet<T>()
        val stack = ArrayDeque(nodes)
        while (stack.isNotEmpty()) {
            val node = stack.removeLast()
            if (!visited.add(node)) continue
            if (predicate(node)) return true
            neighbors(node).forEach { stack.addLast(it) }
        }
        return false
    }
}

/** The graph-walk functions isSubclassOf passes: kind 25 gives a class's direct supertypes (superclass and interfaces). */
class FunctionLambdas(private val kind: Int) : (KClass<*>) -> Iterable<KClass<*>> {
    override fun invoke(kClass: KClass<*>): Iterable<KClass<*>> {
        check(kind == 25) { "FunctionLambdas kind $kind" }
        val type = kClass.java
        return (listOfNotNull(type.superclass) + type.interfaces).map { it.kotlin }
    }
}

/** The graph-walk predicates isSubclassOf passes: kind 15 holds for the class given. */
class PredicateLambdas(private val kind: Int, private val target: Any?) : (Any?) -> Boolean {
    override fun invoke(node: Any?): Boolean {
        check(kind == 15) { "PredicateLambdas kind $kind" }
        return node == target
    }
}
