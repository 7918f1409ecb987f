package app.viewmodel.extras

import androidx.lifecycle.ViewModel

/**
 * Initializer for a [ViewModel] of the class [clazz].
 *
 * The [initializer] takes [CreationExtras] as its parameter, so you may pass that into
 * your [ViewModel] if you need to supply any dependencies.
 *
 * @param clazz the model class to be initialized
 * @param initializer the function that creates the [ViewModel]
 */
public class ViewModelInitializer<T : ViewModel>(
    public val clazz: Class<T>,
    public val initializer: CreationExtras.() -> T
)
