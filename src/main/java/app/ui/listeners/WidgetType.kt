package app.ui.listeners

/**
 * The kinds of CustomSpinnerEditText, by the value of its Widget_Type attribute: 0 a plain edit
 * text, 1 a spinner (not editable, arrow at the end), 2 a hybrid (mobile prefix card and input).
 */
enum class WidgetType {
    EDIT_TEXT,
    SPINNER,
    HYBRID;

    companion object {
        /** The kind for an attribute value; null for a value that names none (e.g. -1). */
        fun kindCode(code: Int): WidgetType? = values().getOrNull(code)
    }
}
