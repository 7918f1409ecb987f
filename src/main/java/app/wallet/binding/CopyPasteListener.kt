package app.wallet.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.ui.common.CopyPasteHandler
import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity

/** Copies a deposit account number to the clipboard and says so; a null number copies nothing. */
class CopyPasteListener(private val activity: DepositActivity) : CopyPasteHandler {
    override fun copyText(text: String?) {
        if (text == null) return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        Toast.makeText(activity, activity.getString(R.string.successfully_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }
}
