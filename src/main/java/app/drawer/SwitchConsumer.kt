package app.drawer

import io.reactivex.rxjava3.functions.Consumer

/** Index 0 publishes the custom name and icon flag, any other index publishes a force update. */
class SwitchConsumer(private val viewModel: MainViewModel, private val index: Int) : Consumer<Any?> {
    /**
     * Both branches cast value to Unit, so a null or non-Unit value throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (index) {
            0 -> {
                value as Unit
                // A missing key reads as false.
                viewModel.biometricEvent.onNext(viewModel.sharedPreference.get().getBoolean("IS_CUSTOM_NAME_AND_ICON", false))
            }

            else -> {
                value as Unit
                viewModel.forceUpdateEvent.onNext(Unit)
            }
        }
    }
}
