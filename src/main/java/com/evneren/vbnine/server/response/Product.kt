/*
 * Holds one product record from a server JSON response, mapping its snake_case keys to properties
 * through Gson's SerializedName annotations; being Serializable, a record can be stored or passed
 * whole.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null and callers must check each value before use.
 */
data class Product (

  @SerializedName("balance") val balance : Double? = null,
  @SerializedName("created_at") val createdAt : String? = null,
  @SerializedName("currencies") val currencies : String? = null,
  @SerializedName("game") val game : Int? = null,
  @SerializedName("id") val id : Int? = null,
  @SerializedName("last_modified_by") val lastModifiedBy : Int? = null,
  @SerializedName("main") val main : Int? = null,
  @SerializedName("name") val name : String? = null,
  @SerializedName("status") val status : String? = null,
  @SerializedName("transfer_in") val transferIn : Int? = null,
  @SerializedName("transfer_out") val transferOut : Int? = null,
  @SerializedName("turnover") val turnover : Double? = null,
  @SerializedName("updated_at") val updatedAt : String? = null,
  @SerializedName("wallet") val wallet : String? = null,
  @SerializedName("wallet_img") val walletImg : String? = null,
  @SerializedName("wallet_name") val walletName : String? = null,

  ) : Serializable
