package app.ext

// Wraps this target in an ExtensionWrapper.
fun ExtensionTarget.wrap() = ExtensionWrapper(this)
