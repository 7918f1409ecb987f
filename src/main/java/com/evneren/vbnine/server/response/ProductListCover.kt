package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this also needs ApiAccount, Game and Info to be Serializable whenever they
 * are non-null.
 */
data class ProductListCover (

	@b_2("api_account") val apiAccount : ApiAccount?,
	@b_2("games") val games : ArrayList<Game>?,
	@b_2("info") val info : Info?,
	@b_2("locale") val locale : String?

) : Serializable
