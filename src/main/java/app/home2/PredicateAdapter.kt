package app.home2

import java.util.function.Predicate

/** Lets a Kotlin test be passed where a java.util.function.Predicate is wanted (removeIf). */
class PredicateAdapter<T>(private val condition: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = condition(t)
}
