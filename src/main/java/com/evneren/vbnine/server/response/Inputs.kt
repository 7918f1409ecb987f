package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every field and every list element may be null, so readers must check each one. classX and tag
 * are typed Any?, so they need a type check before use. For Java serialization to succeed, nested
 * option types must be Serializable too.
 */
data class Inputs(

    @field:b_2("class") val classX: Any?,

    @field:b_2("dropdown_options") val dropdownOptions: ArrayList<DropdownOption?>?,

    @field:b_2("is_readonly") val isReadonly: Boolean?,

    @field:b_2("is_required") val isRequired: Boolean?,

    @field:b_2("label") val label: String?,

    @field:b_2("name") val name: String?,

    @field:b_2("placeholder") val placeholder: String?,

    @field:b_2("tag") val tag: Any?,

    @field:b_2("text_with_option_options") val textWithOptionOptions: ArrayList<TextWithOptionOption?>?,

    @field:b_2("type") val type: String?,

    @field:b_2("value") val value: String?,

    @field:b_2("crypto_dropdown_options") val cryptoDropdownOptions: ArrayList<CryptoDropdownOption?>?,

    @field:b_2("checkbox_options") val checkboxOptions: ArrayList<CheckboxOption?>?,

    @field:b_2("notice_options") val noticeOptions: ArrayList<NoticeOption?>?,

    @field:b_2("ab_bank_list_options") val abBankListOptions: ArrayList<AbBankOptions?>?,

    @field:b_2("ab_bank_list_with_copy_button_options") val abBankListWithCopyButtonOptions: ArrayList<AbBankOptions?>?,

    ) : Serializable
