package app.model2

import android.widget.CheckBox
import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.DropdownOption
import java.io.Serializable
import java.util.HashMap

/**
 * Only type, key, value, isRequired and selectedReceipt are var; the selected dropdowns and
 * checkboxes change only through copy().
 */
data class DepositSubmissionModel(
    var type: String? = null,
    var key: String? = null,
    var value: String? = null,
    var isRequired: Boolean? = null,
    val selectedDropDown: DropdownOption? = null,
    var selectedReceipt: Receipt? = null,
    val selectedCryptoDropDown: CryptoDropdownOption? = null,
    val selectedCheckbox: CheckBox? = null,
    val checkboxList: HashMap<String, CheckBox>? = null
) : Serializable
