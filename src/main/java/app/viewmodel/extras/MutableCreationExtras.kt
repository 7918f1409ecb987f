package app.viewmodel.extras

/**
 * Mutable implementation of [CreationExtras].
 *
 * It is backed by a map with [CreationExtras.Key] as keys.
 */
public class MutableCreationExtras : CreationExtras {
    /**
     * Creates a [MutableCreationExtras] holding the entries of [initialExtras];
     * empty by default.
     */
    public constructor(initialExtras: CreationExtras = CreationExtras.Empty) : super() {
        // Copies the entries into this instance's own map, so later set calls never change
        // initialExtras.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns null both for an absent key and for a key explicitly set to null.
     */
    public override fun <T> get(key: CreationExtras.Key<T>): T? = map[key] as T?
    /**
     * Associates the specified [key] with [t] in this map.
     * @param key [CreationExtras.Key] associated with [t].
     * @param t Value to be associated with [key].
     */
    public operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        @Suppress("USELESS_CAST")
        map[key] = t as Any?
    }
}
