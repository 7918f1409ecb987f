package app.game.ui

import app.binding.PhotoActionBinding
import com.evneren.vbnine.server.response.ProductListCover
import com.facebook.drawee.view.SimpleDraweeView

/** The single-game page's cover image. */
val PhotoActionBinding.gameImageView: SimpleDraweeView get() = photoView

/** Shows the product's banner; a cover without one clears the image. */
fun SimpleDraweeView.loadCover(cover: ProductListCover) = setImageURI(cover.info?.banner)

/** Empties the field's text. */
fun com.evneren.vbnine.common.view.CustomSpinnerEditText.clearInputText() = setEditTextText("")
