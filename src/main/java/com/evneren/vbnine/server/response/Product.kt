package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every property defaults to null, so the class also gets a no-argument constructor and any absent
 * key stays null. Callers must null-check every field, numbers included.
 */
data class Product (

  @b_2("balance") val balance : Double? = null,
  @b_2("created_at") val createdAt : String? = null,
  @b_2("currencies") val currencies : String? = null,
  @b_2("game") val game : Int? = null,
  @b_2("id") val id : Int? = null,
  @b_2("last_modified_by") val lastModifiedBy : Int? = null,
  @b_2("main") val main : Int? = null,
  @b_2("name") val name : String? = null,
  @b_2("status") val status : String? = null,
  @b_2("transfer_in") val transferIn : Int? = null,
  @b_2("transfer_out") val transferOut : Int? = null,
  @b_2("turnover") val turnover : Double? = null,
  @b_2("updated_at") val updatedAt : String? = null,
  @b_2("wallet") val wallet : String? = null,
  @b_2("wallet_img") val walletImg : String? = null,
  @b_2("wallet_name") val walletName : String? = null,

  ) : Serializable
