/*
 * Serializable record of an option picker's result: dropdown type, chosen position and a plain and
 * a crypto option, both nullable, plus an intent reader for it.
 */
package app.ui

import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.DropdownOption
import java.io.Serializable

data class SpinnerOutputModel(
    val dropDownType: DropDownType?,
    val positionSelected: Int,
    val dropdownOption: DropdownOption?,
    val cryptoDropdownOption: CryptoDropdownOption?
) : Serializable

/** The option picker's choice that an intent carries under "OBJECT", or null without one. */
fun android.content.Intent.spinnerOutput(): SpinnerOutputModel? =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
    } else {
        // Before API 33 only the deprecated untyped lookup exists; the safe cast gives null for a
        // missing or mismatched extra.
        @Suppress("DEPRECATION")
        getSerializableExtra("OBJECT") as? SpinnerOutputModel
    }
