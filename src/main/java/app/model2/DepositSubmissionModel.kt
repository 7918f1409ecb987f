/*
 * Serializable deposit form entry: type, key, value and required flag, plus optional dropdown,
 * crypto dropdown, receipt or checkbox selections, all null by default.
 */
package app.model2

import android.widget.CheckBox
import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.DropdownOption
import java.io.Serializable
import java.util.HashMap

data class DepositSubmissionModel(
    @JvmField
    var type: String? = null,
    @JvmField
    var key: String? = null,
    @JvmField
    var value: String? = null,
    @JvmField
    var isRequired: Boolean? = null,
    val selectedDropDown: DropdownOption? = null,
    var selectedReceipt: Receipt? = null,
    val selectedCryptoDropDown: CryptoDropdownOption? = null,
    val selectedCheckbox: CheckBox? = null,
    val checkboxList: HashMap<String, CheckBox>? = null
) : Serializable
