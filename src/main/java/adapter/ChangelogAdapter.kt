/*
 * Shows changelog entries as a version next to its notes. The log field is parsed as a JSON array
 * of strings and rendered as HTML lines. If parsing fails, the raw text is shown instead.
 */
package adapter

import android.text.Html
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.LogData
import com.google.gson.Gson
import app.binding.TwoTextBinding
import viewholder.ChangelogViewHolder
import app.ui.binding.StringListToken

class ChangelogAdapter : ItemListAdapter<LogData>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ChangelogViewHolder).apply {
            val data = getItem(position)

            binding.apply {
                try {
                    // The token supplies the generic list type that Gson needs to deserialize into
                    // a list of strings.
                    val stringListType = StringListToken().type
                    val contents: ArrayList<String?> = Gson().fromJson(data?.log, stringListType)
                    // A line break goes between items but not after the last one, so ["a","b"]
                    // becomes "a<br/>b".
                    val source = contents.withIndex().joinToString("") { (index, item) ->
                        if (index + 1 == contents.size) "$item" else "$item<br/>"
                    }
                    // Compact mode keeps the joined lines free of extra paragraph spacing.
                    titleText.text = Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
                } catch (e: Exception) {
                    // Any parse or render failure, such as a log that is not a JSON array, falls
                    // back to the raw log text.
                    titleText.text = data?.log
                }

                valueText.text = data?.ver
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_changelog, parent, false)
        val binding = TwoTextBinding.bind(view)

        return ChangelogViewHolder(binding)
    }
}
