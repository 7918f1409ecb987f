package app.viewmodel.extras

/**
 * A map of key-values passed to [ViewModelProvider.Factory.create] with [MutableCreationExtras].
 *
 * It provides necessary information to [ViewModelProvider.Factory] to create its ViewModel.
 * You can use it to pass additional information to ViewModelProvider.Factory to create your
 * ViewModel. For example,
 *
 * ```
 *     object : ViewModelProvider.Factory {
 *         override fun <T : ViewModel> create(
 *             modelClass: Class<T>,
 *             extras : CreationExtras
 *         ): T {
 *             val params = extras.get(key)
 *             return MyViewModel(params)
 *         }
 *     }
 * ```
 * @see [MutableCreationExtras]
 */
public abstract class CreationExtras {
    /**
     * Key for the elements of [CreationExtras]
     */
    public interface Key<T>

    /**
     * Returns the value for the given [key] or `null`
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    internal val map = mutableMapOf<Key<*>, Any?>()

    /**
     * Serves as a placeholder for [CreationExtras] with no elements.
     */
    public object Empty : CreationExtras() {
        /**
         * Always returns null
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
