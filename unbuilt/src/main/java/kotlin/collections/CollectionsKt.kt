@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.Enumeration
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

/**
 * Adds all elements of the given [iterable] collection to this MutableCollection.
 */
public inline fun <T> MutableCollection<in T>.addAll(iterable: Iterable<T>): Boolean = CollectionsKt__MutableCollectionsKt.addAll(this, iterable)

/**
 * Adds all elements of the given [sequence] collection to this MutableCollection.
 */
public inline fun <T> MutableCollection<in T>.addAll(sequence: Sequence<T>): Boolean = CollectionsKt__MutableCollectionsKt.addAll(this, sequence)

/**
 * Returns a new [ArrayList] with the specified [elements].
 */
public fun <T> arrayListOf(vararg elements: T): ArrayList<T> = CollectionsKt__CollectionsKt.arrayListOf(*elements)

/**
 * Creates a [Sequence] instance that wraps the original collection returning its elements when being iterated.
 */
public fun <T> Iterable<T>.asSequence(): Sequence<T> = CollectionsKt___CollectionsKt.asSequence(this)

/**
 * Returns the size of this iterable if it is known, or the specified [default] value otherwise.
 */
@PublishedApi
internal inline fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(this, default)

/**
 * Creates a [Collection] for an [Iterable] argument of a set operation,
 * where the first operand is this [Iterable].
 */
public fun <T> Iterable<T>.convertToSetForSetOperation(): Collection<T> = CollectionsKt__IterablesKt.convertToSetForSetOperation(this)

/**
 * Returns a list containing all elements except first [n] elements.
 */
public fun <T> Iterable<T>.drop(n: Int): List<T> = CollectionsKt___CollectionsKt.drop(this, n)

/**
 * Returns an empty read-only list.
 */
public fun <T> emptyList(): List<T> = CollectionsKt__CollectionsKt.emptyList()

/**
 * Returns an index range of the specified [Collection].
 */
public val Collection<*>.indices: IntRange
        get() = CollectionsKt__CollectionsKt.getIndices(this)

/**
 * Returns the last valid index for the list.
 */
public val <T> List<T>.lastIndex: Int
        get() = CollectionsKt__CollectionsKt.getLastIndex(this)

/**
 * Returns the index of the first occurrence of the specified element in the list, or -1 if the specified
 * element is not contained in the list.
 */
public fun <T> List<T>.indexOf(element: T): Int = CollectionsKt___CollectionsKt.indexOf(this, element)

/**
 * Returns an iterator over all elements of this `Enumeration`.
 */
public inline operator fun <T> Enumeration<T>.iterator(): kotlin.collections.Iterator<T> = CollectionsKt__IteratorsJVMKt.iterator(this)

/**
 * Appends elements of this [Iterable] to the given [buffer], each properly separated (with [separator]
 * and parts of the results prefixed with [prefix] and suffixed with [postfix] if not empty).
 * If the resulting collection is longer than [limit] elements,
 * a single [truncated] element is appended instead of elements exceeding the [limit].
 */
public fun <T, A : Appendable> Iterable<T>.joinTo(buffer: A, separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "",
        limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): A = CollectionsKt___CollectionsKt.joinTo(this, buffer, separator, prefix, postfix, limit, truncated, transform)

/**
 * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix] if
 * supplied.
 *
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first
 * [limit] elements will be appended, followed by the [truncated] string (which defaults to "...").
 */
public fun <T> Iterable<T>.joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((T) -> CharSequence)? = null
): String = CollectionsKt___CollectionsKt.joinToString(this, separator, prefix, postfix, limit, truncated, transform)

/**
 * Returns the last element of the list.
 */
public fun <T> List<T>.last(): T = CollectionsKt___CollectionsKt.last(this)

/**
 * Returns the last element of the list or `null` if it is empty.
 */
public fun <T> List<T>.lastOrNull(): T? = CollectionsKt___CollectionsKt.lastOrNull(this)

/**
 * Returns a new read-only list of given elements.
 */
public fun <T> listOf(element: T): List<T> = CollectionsKt__CollectionsJVMKt.listOf(element)

/**
 * Returns a new read-only list of given elements.
 */
public fun <T> listOf(vararg elements: T): List<T> = CollectionsKt__CollectionsKt.listOf(*elements)

/**
 * Returns the smallest element, or `null` if there are no elements.
 */
@SinceKotlin("1.4")
public fun <T: Comparable<T>> Iterable<T>.minOrNull(): T? = CollectionsKt___CollectionsKt.minOrNull(this)

/**
 * Returns an optimized read-only version of this list.
 */
public fun <T> List<T>.optimizeReadOnlyList(): List<T> = CollectionsKt__CollectionsKt.optimizeReadOnlyList(this)

/**
 * Removes the last element from the list and returns it.
 */
@SinceKotlin("1.4") @WasExperimental(ExperimentalStdlibApi::class) public fun <T> MutableList<T>.removeLast(): T = CollectionsKt__MutableCollectionsKt.removeLast(this)

/**
 * Retains only elements of this [MutableIterable] matching the given [predicate].
 *
 * @param predicate function that takes an element and returns a boolean indicating whether the element should be retained in this collection.
 * @return `true` if any element was removed from the collection, `false` if the collection was not modified.
 */
public inline fun <T> MutableIterable<T>.retainAll(predicate: (T) -> Boolean): Boolean = CollectionsKt__MutableCollectionsKt.retainAll(this, predicate)

/**
 * Reverses elements in the list in-place.
 */
public fun <T> MutableList<T>.reverse(): Unit = CollectionsKt___CollectionsJvmKt.reverse(this)

/**
 * Returns the single element of the collection.
 */
public fun <T> Iterable<T>.single(): T = CollectionsKt___CollectionsKt.single(this)

/**
 * Returns the single element of the list, or `null`.
 */
public fun <T> List<T>.singleOrNull(): T? = CollectionsKt___CollectionsKt.singleOrNull(this)

/**
 * Sorts elements in the list in-place according to their natural sort order.
 */
public inline fun <T : Comparable<T>> MutableList<T>.sort(): Unit = CollectionsKt__MutableCollectionsJVMKt.sort(this)

/**
 * Sorts elements in the list in-place according to the order specified with [comparator].
 */
public inline fun <T> MutableList<T>.sortWith(comparator: Comparator<in T>): Unit = CollectionsKt__MutableCollectionsJVMKt.sortWith(this, comparator)

/**
 * Signals that a count of elements has overflowed the maximum [Int] value.
 */
@PublishedApi
@SinceKotlin("1.3")
internal inline fun throwCountOverflow(): Unit = CollectionsKt__CollectionsKt.throwCountOverflow()

/**
 * Signals that an index of elements has overflowed the maximum [Int] value.
 */
@PublishedApi
@SinceKotlin("1.3")
internal inline fun throwIndexOverflow(): Unit = CollectionsKt__CollectionsKt.throwIndexOverflow()

/**
 * Returns a [List] containing all elements.
 */
public fun <T> Iterable<T>.toList(): List<T> = CollectionsKt___CollectionsKt.toList(this)

/**
 * Returns a mutable list filled with all elements of this collection.
 */
public fun <T> Collection<T>.toMutableList(): MutableList<T> = CollectionsKt___CollectionsKt.toMutableList(this)

/**
 * Returns a set containing all elements.
 */
public fun <T> Iterable<T>.toSet(): Set<T> = CollectionsKt___CollectionsKt.toSet(this)
