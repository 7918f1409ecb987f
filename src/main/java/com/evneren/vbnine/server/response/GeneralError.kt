/*
 * Holds the validation and error messages that a server response returns, grouped by the input
 * field they concern, plus two general lists for errors not tied to one field. Gson fills each
 * property from the JSON key named in its SerializedName annotation, so the Kotlin property name
 * may differ from the key, as with generalError and general_error. Each key maps to a list because
 * one field can carry several messages. Implementing Serializable lets a filled instance go
 * through Java serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key absent
 * from the JSON keeps its empty list. Each property stays nullable, so readers must still handle
 * null.
 */
data class GeneralError(
    @SerializedName("general") var general: ArrayList<String>? = arrayListOf(),
    @SerializedName("general_error") var generalError: ArrayList<String>? = arrayListOf(),
    @SerializedName("username") var username: ArrayList<String>? = arrayListOf(),
    @SerializedName("password") var password: ArrayList<String>? = arrayListOf(),
    @SerializedName("password_confirmation") var passwordConfirmation: ArrayList<String>? = arrayListOf(),
    @SerializedName("email") var email: ArrayList<String>? = arrayListOf(),
    @SerializedName("mobile") var mobile: ArrayList<String>? = arrayListOf(),
    @SerializedName("ref_code") var refCode: ArrayList<String>? = arrayListOf(),
    @SerializedName("current_password") var currentPassword: ArrayList<String>? = arrayListOf(),
    @SerializedName("new_password") var newPassword: ArrayList<String>? = arrayListOf(),
    @SerializedName("new_password_confirmation") var newPasswordConfirmation: ArrayList<String>? = arrayListOf(),
    @SerializedName("amount") var amount: ArrayList<String>? = arrayListOf(),
    @SerializedName("bank_id") var bankId: ArrayList<String>? = arrayListOf(),
    @SerializedName("bank_acc_no") var bankAccNo: ArrayList<String>? = arrayListOf(),
    @SerializedName("crypto_qr_image") var cryptoQrImage: ArrayList<String>? = arrayListOf(),
    @SerializedName("promotion_id") var promotionId: ArrayList<String>? = arrayListOf(),
    @SerializedName("game_code") var gameCode: ArrayList<String>? = arrayListOf(),
    @SerializedName("dob") var dob: ArrayList<String>? = arrayListOf(),
    @SerializedName("verification_code") var verificationCode: ArrayList<String>? = arrayListOf(),
    @SerializedName("promo_code") var promoCode: ArrayList<String>? = arrayListOf(),
    @SerializedName("verify_otp") var verifyOtp: ArrayList<String>? = arrayListOf(),
    @SerializedName("product") var product: ArrayList<String>? = arrayListOf(),
    @SerializedName("contact") var contact: ArrayList<String>? = arrayListOf(),
    @SerializedName("otp") var otp: ArrayList<String>? = arrayListOf(),
) : Serializable
