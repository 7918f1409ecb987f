/*
 * Handles deposit form events for a DepositViewModel, with kind fixed at construction choosing the
 * branch. Kind 0 reloads master data and ignores the input. Any other kind takes a submitted
 * field, sets its value by field type, writes it into the inputMap map and pushes that map back
 * into inputMap.
 */
package app.transfer

import app.model2.DepositSubmissionModel
import io.reactivex.rxjava3.functions.Consumer

class DropdownFieldConsumer(
    private val kind: Int,
    private val owner: DepositViewModel
) : Consumer<Any> {

    override fun accept(input: Any?) {
        when (kind) {
            0 -> {
                owner.loadDepositMasterData()
            }
            else -> {
                // Input that is not a DepositSubmissionModel throws a ClassCastException here.
                val field = input as DepositSubmissionModel
                // If inputMap holds no map, every put below is skipped and nothing is pushed.
                val newList = owner.inputMap.value
                when (field.type) {
                    "dropdown" -> {
                        field.value = field.selectedDropDown?.value
                        newList?.put(field.key, field)
                    }
                    "crypto_dropdown" -> {
                        field.value = field.selectedCryptoDropDown?.value
                        field.let {
                            newList?.put(it.key, it)
                        }

                        // Add type data
                        val cryptoType = owner.inputMap.value?.get("crypto_type")
                        cryptoType?.value = field.selectedCryptoDropDown?.type
                        newList?.put("crypto_type", cryptoType)

                        // Add type name
                        val cryptoName = owner.inputMap.value?.get("crypto_name")
                        cryptoName?.value = field.selectedCryptoDropDown?.label
                        newList?.put("crypto_name", cryptoName)
                    }
                    "file" -> {
                        field.value = field.receipt?.encodedData
                        newList?.put(field.key, field)
                    }
                    else -> if (!field.value.isNullOrEmpty()) {
                        newList?.put(field.key, field)
                    } else {
                        field.value = ""
                        newList?.put(field.key, field)
                    }
                }

                if (newList != null) {
                    owner.inputMap.accept(newList)
                }
            }
        }
    }

}
