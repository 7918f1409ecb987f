package app.viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Implementation of [ViewModelProvider.Factory] that invokes the specified [initializers].
 *
 * The same factory can be used for multiple classes; the initializer whose class matches
 * `modelClass` creates the [ViewModel].
 *
 * @param initializers the initializers for different ViewModel classes, creating each
 * [ViewModel] for a `modelClass` via its corresponding `initializer`
 */
public class ViewModelFactory constructor(
    public vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Throws IllegalArgumentException when no initializer's class equals modelClass exactly; a
     * subclass or superclass of modelClass never matches.
     */
    public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Folds over every initializer, so each matching one is invoked and the last match wins.
        val viewModel = initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) {
            acc, initializer ->
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                initializer.initializer.invoke(extras) as? T
            } else acc
        } ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
