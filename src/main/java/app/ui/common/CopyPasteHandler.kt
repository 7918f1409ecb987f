package app.ui.common

/** Puts a text on the clipboard (the deposit form's copy icons). */
interface CopyPasteHandler {
    fun copyText(text: String?)
}
