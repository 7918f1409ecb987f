package app.adapter

import app.binding.GameItemBinding

// The names the home lists use for views of bindings that call them otherwise.

/** A popular game's name. */
internal val GameItemBinding.nameTextView get() = textView
