/*
 * Describes one form field that Gson decodes from JSON. It carries display text, input rules,
 * selectable amounts, crypto deposit details, and lists of banks, payment methods and reminders.
 * Every property is nullable, so a key absent from the response leaves it null and every reader
 * must handle that.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Crypto minimum, exchange rate and value arrive as strings and need parsing before any
 * arithmetic. Java serialization of an instance succeeds only if the nested SupportingBank,
 * JackpotSwitch, RtpSwitch, PaymentMethod and WidgetBank values are also serializable.
 */
data class FieldType(

	@SerializedName("bottom_placeholder")
	val bottomPlaceholder: String?,

	@SerializedName("is_editable")
	val isEditable: Boolean?,

	@SerializedName("is_mandatory")
	val isMandatory: Boolean?,

	@SerializedName("placeholder")
	val placeholder: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("value")
	val value: String?,

	@SerializedName("data_type")
	val dataType: String?,

	@SerializedName("max_decimal")
	val maxDecimal: Int?,

	@SerializedName("button_title")
	val buttonTitle: String?,

	@SerializedName("amount_options")
	val amountOptions: ArrayList<Int>?,

	@SerializedName("doit_now_image_url")
	val doitNowImageUrl: String?,

	@SerializedName("doit_now_notes")
    val doitNowNotes: ArrayList<String>?,

	@SerializedName("supporting_bank_list")
	val supportingBankList: ArrayList<SupportingBank>?,

	@SerializedName("crypto_address")
	val cryptoAddress: String?,

	@SerializedName("crypto_min_deposit")
	val cryptoMinDeposit: String?,

	@SerializedName("current_exchange_rate")
	val currentExchangeRate: String?,

	@SerializedName("crypto_amount_preffix")
	val cryptoAmountPreffix: String?,

    @SerializedName("reminder_list")
    val reminderList: ArrayList<String>?,

    @SerializedName("jackpot_switch")
    val jackpotSwitch: JackpotSwitch?,

    @SerializedName("rtp_switch")
    val rtpSwitch: RtpSwitch?,

    @SerializedName("payment_method_list")
    val paymentMethodList: ArrayList<PaymentMethod>?,

    @SerializedName("bank_list")
    val bankList: ArrayList<WidgetBank>?,

    @SerializedName("dropdown_type")
    val dropdownType: String?,

) : Serializable
