/*
 * Shared base for the form widgets above: a LinearLayout that injects app services through Koin
 * and holds the input it renders. Subclasses must inflate their layout and call setupView before
 * any lateinit view field is read. setupView binds the common label, mandatory marker, card and
 * error views, then fills the label from the input. Validation state is shown by setValidateError,
 * either directly or by assigning validateError.
 */
package app.zendavo.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import com.google.android.material.card.MaterialCardView
import app.core.AppInfo
import app.core.ResourceProvider
import app.core.SessionManager
import app.ui.common.ValidateLabel
import app.ui.common.ViewUtils
import app.ui.common.toSpanned
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ZendavoWidgetBase(
    context: Context,
    val data: Inputs?,
) : LinearLayout(context), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which subclasses do while building their rows.
     */
    val resourceManager: ResourceProvider by inject()
    val deviceManager: AppInfo by inject()
    val sessionManager: SessionManager by inject()

    /**
     * Set only by setupView. Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: LinearLayout
    lateinit var labelLayout: LinearLayout
    lateinit var customMaterialTextView: TextView
    lateinit var isMandatory: TextView
    var editTextCardView: MaterialCardView? = null
    var errorMaterialTextView: TextView? = null

    /** The label last set; setting one shows it as [setValidateError] does. */
    @set:JvmName("assignValidateError")
    var validateError: ValidateLabel? = null
        set(value) {
            field = value
            value?.let { setValidateError(it) }
        }

    /**
     * The validateError setter calls this too. That setter is renamed on the JVM because its
     * signature would otherwise clash with this method's.
     */
    open fun setValidateError(validateLabel: ValidateLabel) {
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.visibility = VISIBLE
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
            editTextCardView?.setStrokeColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
        } else {
            errorMaterialTextView?.visibility = GONE
            editTextCardView?.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))
        }
    }

    fun setupView(view: View) {
        // These four ids must exist in every subclass layout, or the non-null assertion throws.
        // The card and error views are optional and stay null when absent.
        rootLayout = view.findViewById<LinearLayout>(R.id.rootLayout)!!
        labelLayout = view.findViewById<LinearLayout>(R.id.labelLayout)!!
        customMaterialTextView = view.findViewById<TextView>(R.id.customMaterialTextView)!!
        editTextCardView = view.findViewById(R.id.editTextCardView)
        isMandatory = view.findViewById<TextView>(R.id.isMandatory)!!
        errorMaterialTextView = view.findViewById(R.id.errorMaterialTextView)

        // The label row is hidden when the label is null or empty.
        labelLayout.visibility = ViewUtils.visibilityOf(!data?.label.isNullOrEmpty())
        customMaterialTextView.text = data?.label?.toSpanned()
        isMandatory.visibility = ViewUtils.visibilityOf(data?.isRequired)
    }
}
