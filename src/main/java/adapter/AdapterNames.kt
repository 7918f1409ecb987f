package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardPairBinding
import app.binding.ImageCardBinding
import app.binding.TitleItemBinding
import app.binding.TwoTextBinding
import app.core.ResourceProvider
import app.ui.BaseKoinViewHolder
import app.ui.loadmore.LoadMoreViewHolder

// The names the list adapters use for views and members that are called otherwise.

/** The holder's resources (colours, drawables), as the adapters read them. */
internal val BaseKoinViewHolder.balanceService: ResourceProvider get() = resourceProvider

/** The blog category chip: its text, the card around it, and the card coloured by selection. */
internal val CardPairBinding.label get() = textOne
internal val CardPairBinding.firstCard get() = cardOne
internal val CardPairBinding.secondCard get() = cardTwo

/** A contact row: the method's icon and its name. */
internal val ImageCardBinding.iconView get() = imageView
internal val ImageCardBinding.labelText get() = titleText

/** A change log row: the changes, and the version they came with. */
internal val TwoTextBinding.titleText get() = textOne
internal val TwoTextBinding.valueText get() = textTwo

/** A drawer divider's section title. */
internal val TitleItemBinding.titleText get() = saleConditionsText

/** The load-more footer row; list adapters hand their RecyclerView over as a ViewGroup. */
internal fun LoadMoreViewHolder.Companion.instance(parent: ViewGroup): LoadMoreViewHolder =
    LoadMoreViewHolder.LoadMoreFactory.create(parent as RecyclerView)

internal fun LoadMoreViewHolder.LoadMoreFactory.create(parent: ViewGroup): LoadMoreViewHolder = create(parent as RecyclerView)

/** [ResourceProvider.getColorIf] with the condition named as the chip adapter passes it: the first colour when it holds. */
internal fun ResourceProvider.getColorIf(trueColorRes: Int, isPrimary: Boolean, falseColorRes: Int): Int =
    getColorIf(trueColorRes, isPrimary, falseColorRes)
