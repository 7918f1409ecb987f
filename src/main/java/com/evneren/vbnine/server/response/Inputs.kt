/*
 * Describes one form input sent by the server, which Gson fills from JSON: its label, name, type,
 * value and flags, plus a separate option list for each input kind it may carry. Every property is
 * nullable, so any missing key stays null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Inputs(

    @field:SerializedName("class") val classX: Any?,

    @field:SerializedName("dropdown_options") val dropdownOptions: ArrayList<DropdownOption?>?,

    @field:SerializedName("is_readonly") val isReadonly: Boolean?,

    @field:SerializedName("is_required") val isRequired: Boolean?,

    @field:SerializedName("label") val label: String?,

    @field:SerializedName("name") val name: String?,

    @field:SerializedName("placeholder") val placeholder: String?,

    @field:SerializedName("tag") val tag: Any?,

    @field:SerializedName("text_with_option_options") val textWithOptionOptions: ArrayList<TextWithOptionOption?>?,

    @field:SerializedName("type") val type: String?,

    @field:SerializedName("value") val value: String?,

    @field:SerializedName("crypto_dropdown_options") val cryptoDropdownOptions: ArrayList<CryptoDropdownOption?>?,

    @field:SerializedName("checkbox_options") val checkboxOptions: ArrayList<CheckboxOption?>?,

    @field:SerializedName("notice_options") val noticeOptions: ArrayList<NoticeOption?>?,

    @field:SerializedName("ab_bank_list_options") val abBankListOptions: ArrayList<AbBankOptions?>?,

    @field:SerializedName("ab_bank_list_with_copy_button_options") val abBankListWithCopyButtonOptions: ArrayList<AbBankOptions?>?,

    ) : Serializable
