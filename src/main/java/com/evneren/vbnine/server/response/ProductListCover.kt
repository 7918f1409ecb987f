/*
 * Wraps a server response holding an API account, a games list, info and locale; absent keys leave
 * nullable fields null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ProductListCover (

	@SerializedName("api_account") val apiAccount : ApiAccount?,
	@SerializedName("games") val games : ArrayList<Game>?,
	@SerializedName("info") val info : Info?,
	@SerializedName("locale") val locale : String?

) : Serializable
