package app.dispatch

import app.binding.TitleButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

// The fingerprint offer's names for the views of TitleButtonBinding (activity_fingerprint): the
// enable button is its action button, the skip link its title text and the username its subtitle.
val TitleButtonBinding.enableButton: MaterialButton get() = actionButton
val TitleButtonBinding.skipTextView: MaterialTextView get() = titleText
val TitleButtonBinding.usernameTextView: MaterialTextView get() = subtitleText
