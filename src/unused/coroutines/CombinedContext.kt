/*
 * A coroutine context made of linked nodes. Each node holds one element plus a left context, and
 * the chain ends in a plain element. get searches from the newest node toward the oldest, and fold
 * visits elements from oldest to newest. minusKey rebuilds only the part of the chain that
 * changes. Equality ignores order: two contexts are equal when they have the same size and every
 * element of one is found in the other.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Folds left first, so for a chain built as A then B the operation sees A before B.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // A loop rather than recursion; once left is not a CombinedContext, the lookup is
            // delegated to that final context.
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, its element is dropped by returning left unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when nothing under it was removed, and collapses to the
            // lone element when left became empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = this
        // Counts this node's element plus the final left element; for example, two nodes ending in
        // an element give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private operator fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The final left is treated as an element, so context's chain must end in one.
            if (next is CombinedContext) cur = next else return contains(next as CoroutineContext.Element)
        }
    }

    /**
     * Unfolds to the sum of all element hashes, which is order-independent and so consistent with
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * For elements A then B this yields "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
