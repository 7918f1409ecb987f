/*
 * Builds the ViewModel for a ViewModelProvider. It creates a CreateOpenChatViewModel from the
 * given preferences and from the API client that it reads from the activity's apiClientLazy.
 */
package app.openchat.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity

internal class CreateOpenChatViewModelFactory(
    private val activity: CreateOpenChatActivity,
    private val preferences: SharedPreferences
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is CreateOpenChatViewModel or one of
        // its supertypes, so asking for ViewModel also gets this model and the unchecked cast
        // below holds; any other class throws.
        return if (modelClass.isAssignableFrom(CreateOpenChatViewModel::class.java)) {
            CreateOpenChatViewModel(preferences, activity.apiClientLazy.value) as T
        } else {
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
