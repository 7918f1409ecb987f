package app.binding

/** The settings screen's binding under the name CallbackDispatcher2 casts to. */
typealias SettingBinding = SettingsSwitchBinding
