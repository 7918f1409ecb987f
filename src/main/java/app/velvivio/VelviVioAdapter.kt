/*
 * Shows Currency rows built from PhotoCardBinding views. Binding reads the selected currency and
 * language from the holder's wallet service and fills in the flag, country and up to two language
 * labels. Each of these is colored accent or primary text by whether it matches that selection.
 * Each label gets its own click listener, and both listeners share the adapter's listener.
 */
package app.velvivio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoCardBinding
import app.login.VelviVioListener
import app.ui.ItemListAdapter
import app.ui.common.ItemClickListener
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Currency
import ui.currency.CurrencyItemViewHolder
import ui.currency.CurrencyOptionClickListener
import ui.currency.CurrencyOptionSelectListener

class VelviVioAdapter(listener: VelviVioListener) : ItemListAdapter<Currency>() {
    /**
     * The same listener instance is handed to both label click listeners built in
     * onBindViewHolder.
     */
    internal val listener: ItemClickListener = listener

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only creates CurrencyItemViewHolder; any other
        // holder type would throw ClassCastException here.
        holder as CurrencyItemViewHolder


        val item = getItem(position)
        // The selection is read on each bind, so rows show it as of their last bind.
        val selectedId = holder.walletService.value.selectedCurrency?.id
        val selectedLanguageData = holder.walletService.value.selectedCurrency?.selectedLanguage
        holder.binding.regionImage.setImageURI(item?.flag)

        holder.binding.regionNameTextView.text = item?.country
        holder.binding.regionNameTextView.setTextColor(holder.balanceService.getColorIf(R.color.color_accent,item?.id == selectedId,R.color.color_primary_text))

        val firstLanguageText = holder.binding.firstLanguageTextView
        val secondLanguageText = holder.binding.secondLanguageTextView

        // When the item or its language list is null this block is skipped, so a recycled row
        // keeps its previous labels and colors.
        item?.language?.let { languageData ->
            firstLanguageText.text = languageData.firstOrNull()?.label
            // The divider and second label appear only with two or more languages; for [a, b, c]
            // the labels show a and c, never b.
            holder.binding.dividerView.visibility =
                ViewUtils.visibilityOf(languageData.size > 1)

            secondLanguageText.visibility =
                ViewUtils.visibilityOf(languageData.size > 1)

            secondLanguageText.text = languageData.lastOrNull()?.label
            // A label is accented only if its language is the selected one and its row is the
            // selected currency.
            firstLanguageText.setTextColor(holder.balanceService.getColorIf(R.color.color_accent, languageData.firstOrNull()?.id == selectedLanguageData && item.id == selectedId, R.color.color_primary_text))
            secondLanguageText.setTextColor(holder.balanceService.getColorIf(R.color.color_accent, languageData.lastOrNull()?.id == selectedLanguageData && item.id == selectedId, R.color.color_primary_text))
        }
        // Listeners are bound even when there is no language list, and get the selectedId read at
        // bind time.
        ViewUtils.bindClick(firstLanguageText,null,CurrencyOptionClickListener(listener,holder,item,selectedId))
        ViewUtils.bindClick(secondLanguageText,null,CurrencyOptionSelectListener(listener,holder,item,selectedId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = PhotoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyItemViewHolder(
            binding
        )
    }
}
