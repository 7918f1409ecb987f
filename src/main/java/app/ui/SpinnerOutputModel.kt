package app.ui

import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.DropdownOption
import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle; Java serialization throws if a non-null option isn't
 * Serializable.
 */
data class SpinnerOutputModel(
    val dropDownType: DropDownType?,
    val positionSelected: Int,
    val dropdownOption: DropdownOption?,
    val cryptoDropdownOption: CryptoDropdownOption?
) : Serializable
