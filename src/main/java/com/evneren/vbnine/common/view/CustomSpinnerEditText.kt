/*
 * Builds a labelled input field from an inflated form layout, and reads its custom XML attributes
 * once in init to set the label, hint, input type, colours, drawables, line count, length limit,
 * password toggle and widget kind. The widget kind is kept in widgetType, and setViewEnable and
 * setValidateError read it again to choose between spinner and non-spinner card colours. Callers
 * observe text changes and throttled clicks through the stream accessors. They push state in
 * through the setters, which restyle or fill the bound child views.
 */
package com.evneren.vbnine.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evneren.vbnine.R
import app.ui.common.ValidateLabel
import app.ui.common.throttleClicks
import app.ui.common.toSpanned
import app.ui.common.toVisibility
import app.ui.common.toValidateLabel
import app.binding.CheckoutFormBinding
import app.ui.listeners.PasswordToggleClickListener
import app.ui.listeners.WidgetType
import com.jakewharton.rxbinding4.widget.textChanges

// The views of the field, under the names this widget uses for them.
val CheckoutFormBinding.customEditTextView get() = inputField
/**
 * passwordEditText is the same inputField as customEditTextView, so password masking and the text
 * setters act on one view.
 */
val CheckoutFormBinding.passwordEditText get() = inputField
val CheckoutFormBinding.customMaterialTextView get() = titleText
val CheckoutFormBinding.editTextCardView get() = cardView
val CheckoutFormBinding.endIcon get() = closeIcon
/**
 * visibilityImage is the same closeIcon as endIcon, which the password toggle drives.
 */
val CheckoutFormBinding.visibilityImage get() = closeIcon
val CheckoutFormBinding.prefixTextView get() = labelText
val CheckoutFormBinding.extraButton get() = submitButton
val CheckoutFormBinding.fingerprintLayout get() = containerLayout
val CheckoutFormBinding.isMandatory get() = hintText
val CheckoutFormBinding.labelLayout get() = detailLayout
val CheckoutFormBinding.mobilePrefixCardView get() = infoCard
val CheckoutFormBinding.mobilePrefixTextView get() = priceText
val CheckoutFormBinding.countryImageView get() = imageView
val CheckoutFormBinding.errorMaterialTextView get() = footerText

/**
 * The (Context, AttributeSet) constructor is the one the layout inflater uses when this widget is
 * declared in XML.
 */
class CustomSpinnerEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Bound in init to the inflated child; every setter reaches the child views through it.
     */
    var binding: CheckoutFormBinding

    /**
     * Holds the raw Widget_Type attribute value, which WidgetType.kindCode turns into a kind for
     * every later colour decision; it stays DEFAULT_WIDGET_TYPE when the attribute is absent.
     */
    private var widgetType = DEFAULT_WIDGET_TYPE

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // this LinearLayout's only child and bind receives that root.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_edit_text, this, false)
        addView(view)

        binding = CheckoutFormBinding.bind(view)

        // No default style attribute or resource is given, so only values from XML or the theme
        // are seen; the array must reach recycle at the end of init.
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)

        if (typeArray.hasValue(R.styleable.CustomEditText_TextViewLabel)) {
            binding.customMaterialTextView.text = typeArray.getString(R.styleable.CustomEditText_TextViewLabel)?.toSpanned()
        }

        // The label row is shown whenever the attribute exists, even if its string is empty.
        binding.labelLayout.visibility = typeArray.hasValue(R.styleable.CustomEditText_TextViewLabel).toVisibility()

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextHint)) {
            binding.customEditTextView.hint = typeArray.getString(R.styleable.CustomEditText_EditTextHint)
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextInputType)) {
            binding.customEditTextView.inputType = typeArray.getInt(R.styleable.CustomEditText_EditTextInputType, 0)
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_TextStyle)) {
            // Keeps the current typeface and changes only its style, with NORMAL as the fallback.
            binding.customMaterialTextView.setTypeface(binding.customMaterialTextView.typeface, typeArray.getInt(R.styleable.CustomEditText_TextStyle, Typeface.NORMAL))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_TextSize)) {
            // getDimension already converts to pixels, hence COMPLEX_UNIT_PX; for example 14sp at
            // density 2 and font scale 1 gives 28px.
            binding.customMaterialTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeArray.getDimension(R.styleable.CustomEditText_TextSize, 14f))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_TextColor)) {
            binding.customMaterialTextView.setTextColor(typeArray.getColor(R.styleable.CustomEditText_TextColor, ContextCompat.getColor(context, R.color.color_white)))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_DrawableStartIcon)) {
            val startDrawable = typeArray.getDrawable(R.styleable.CustomEditText_DrawableStartIcon)
            binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_DrawableEndIcon)){
            val endDrawable = typeArray.getDrawable(R.styleable.CustomEditText_DrawableEndIcon)
            // Passing null for the other three sides replaces every compound drawable on the
            // field, including a start icon set just above.
            binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null)
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextLines)) {
            // setLines plus equal min and max pins the field at exactly N lines, with 1 as the
            // fallback.
            val inputLine = typeArray.getInt(R.styleable.CustomEditText_EditTextLines, 1)
            binding.customEditTextView.setLines(inputLine)
            binding.customEditTextView.minLines = inputLine
            binding.customEditTextView.maxLines = inputLine
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextTextColor)) {
            binding.customEditTextView.setTextColor(typeArray.getColor(R.styleable.CustomEditText_EditTextTextColor,
                    ContextCompat.getColor(context, R.color.color_primary_text)))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextBackgroundColor)) {
            binding.editTextCardView.setBackgroundColor(typeArray.getColor(R.styleable.CustomEditText_EditTextBackgroundColor,
                    ContextCompat.getColor(context, R.color.color_white)))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextPasswordVisible)) {
            // The eye icon is visible only when the attribute is true.
            binding.endIcon.visibility = typeArray.getBoolean(R.styleable.CustomEditText_EditTextPasswordVisible, false).toVisibility()

            // The same attribute is read a second time to choose the initial masking mode.
            if (typeArray.getBoolean(R.styleable.CustomEditText_EditTextPasswordVisible, false)) {
                // The field starts masked with the visibility-off icon, and the listener on the
                // icon takes over toggling from here.
                binding.endIcon.setImageResource(R.drawable.ic_password_visibility_off)
                binding.customEditTextView.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.endIcon.setOnClickListener(PasswordToggleClickListener(this, 0))
            } else {
                // When false, the text is shown unmasked and the icon stays hidden.
                binding.customEditTextView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_CardRadius)) {
            // Read as a plain integer and used directly as the radius in pixels, so 8 means 8px
            // regardless of density.
            val cardRadius = typeArray.getInt(R.styleable.CustomEditText_CardRadius, 0)
            binding.editTextCardView.radius = cardRadius.toFloat()
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_Widget_Type)) {
            // The -1 fallback cannot apply, because hasValue has already been checked.
            widgetType = typeArray.getInt(R.styleable.CustomEditText_Widget_Type, -1)

            // Only EDIT_TEXT and HYBRID fields take focus and long clicks, so SPINNER fields
            // cannot be typed into and are used through throttleClick.
            binding.customEditTextView.isFocusable = WidgetType.kindCode(widgetType) == WidgetType.EDIT_TEXT || WidgetType.kindCode(widgetType) == WidgetType.HYBRID
            binding.customEditTextView.isLongClickable = WidgetType.kindCode(widgetType) == WidgetType.EDIT_TEXT || WidgetType.kindCode(widgetType) == WidgetType.HYBRID

            if (WidgetType.kindCode(widgetType) == WidgetType.SPINNER) {
                val endDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
                // The arrow replaces all compound drawables set above, start and end alike.
                binding.customEditTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null)
            }
            // The mobile prefix card with country code and flag appears only for HYBRID.
            binding.mobilePrefixCardView.visibility = (WidgetType.kindCode(widgetType) == WidgetType.HYBRID).toVisibility()

            // SPINNER uses grey F3 for both fill and stroke; other kinds get white fill with a
            // hint-coloured stroke.
            if (WidgetType.kindCode(widgetType) == WidgetType.SPINNER) {
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_F3))
                binding.editTextCardView.setStrokeColor(ContextCompat.getColor(context, R.color.color_grey_F3))
            } else {
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                binding.editTextCardView.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))
            }
        }

        // This must run after Widget_Type is read, because setViewEnable picks colours by
        // widgetType; it also overwrites the EditTextTextColor and card colours set above.
        if (typeArray.hasValue(R.styleable.CustomEditText_EnableEditText)) {
            setViewEnable(typeArray.getBoolean(R.styleable.CustomEditText_EnableEditText, true))
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_hintVisibility)) {
            binding.isMandatory.visibility = typeArray.getBoolean(R.styleable.CustomEditText_hintVisibility, false).toVisibility()
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_EditTextLength)) {
            // Replaces any existing filters with a single length limit; a value of 0 accepts no
            // characters.
            binding.customEditTextView.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    typeArray.getInt(
                        R.styleable.CustomEditText_EditTextLength,
                        0
                    )
                )
            )
        }

        if (typeArray.hasValue(R.styleable.CustomEditText_extraBtnText)) {
            val extraButtonText = typeArray.getString(
                R.styleable.CustomEditText_extraBtnText
            )
            // The button is shown only for non-empty text and stays hidden for an empty or null
            // string.
            binding.extraButton.visibility = (!extraButtonText.isNullOrEmpty()).toVisibility()
            binding.extraButton.text = extraButtonText
        }

        // Skipped if any step above throws.
        typeArray.recycle()
    }

    //region observable
    fun textChanges() = binding.customEditTextView.textChanges()
    /**
     * The getter calls throttleClicks on every access rather than storing one stream.
     */
    val throttleClick get() = binding.customEditTextView.throttleClicks()
    val biometricThrottle get() = binding.fingerprintLayout.throttleClicks()
    val extraButtonThrottle get() = binding.extraButton.throttleClicks()
    // The same streams under the getter names the sign-in and popup inputs call.
    @JvmName("extraButtonThrottleOf")
    fun getExtraButtonThrottle() = extraButtonThrottle
    /**
     * Same stream as textChanges().
     */
    fun getTextChanges() = textChanges()


    //endregion

    //region fun
    fun setEditTextText(text: String?) {
        // setText with null leaves the field empty.
        binding.customEditTextView.setText(text)
        // Moves the cursor to the end of the new text, for example position 5 after "12345".
        binding.customEditTextView.text?.let { binding.customEditTextView.setSelection(it.length) }
    }

    /** Shows a field check's result: its message (text or string id) on ERROR, nothing otherwise. */
    fun setValidateError(error: app.ui.common.ValidationError) = setValidateError(context.toValidateLabel(error))

    /**
     * When the label is hidden, the error text disappears and the stroke goes back to the kind's
     * neutral colour (F3 for SPINNER, hint colour otherwise).
     */
    fun setValidateError(validateLabel: ValidateLabel) {
        if (!validateLabel.labelVisibility) {
            binding.errorMaterialTextView.isVisible = false
            binding.editTextCardView.setStrokeColor(
                if (WidgetType.kindCode(widgetType) == WidgetType.SPINNER) ContextCompat.getColor(
                    context,
                    R.color.color_grey_F3
                ) else ContextCompat.getColor(context, R.color.color_hint_text)
            )
        } else {
            binding.errorMaterialTextView.isVisible = true
            binding.errorMaterialTextView.text = validateLabel.labelMessage
            binding.errorMaterialTextView.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
            // The stroke takes the label colour only while the field is enabled; a disabled field
            // keeps the kind's neutral stroke.
            binding.editTextCardView.setStrokeColor(
                if (!binding.customEditTextView.isEnabled) (if (WidgetType.kindCode(widgetType) == WidgetType.SPINNER) ContextCompat.getColor(
                    context,
                    R.color.color_grey_F3
                ) else ContextCompat.getColor(context, R.color.color_hint_text)
                        ) else ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
            )
        }
    }

    fun getEditTextText(): String = binding.customEditTextView.text.toString()
    fun setHint(text: String?) {
        binding.customEditTextView.hint = text
    }

    fun setCustomTextViewLabel(text: String?) {
        // A null or empty label hides only the text view, not labelLayout.
        if (text.isNullOrEmpty()) {
            binding.customMaterialTextView.visibility = View.GONE
        } else {
            binding.customMaterialTextView.text = text.toSpanned()
            binding.customMaterialTextView.visibility = View.VISIBLE
        }
    }

    fun setBiometricEnable(isVisible: Boolean) {
        binding.fingerprintLayout.visibility = isVisible.toVisibility()
    }

    /**
     * The enabled branch repeats the colours init chooses for each kind; disabled fields get grey
     * text and a grey 9E card.
     */
    fun setViewEnable(isEnable: Boolean) {
        binding.customEditTextView.isEnabled = isEnable
        if (isEnable) {
            binding.customEditTextView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
            if (WidgetType.kindCode(widgetType) == WidgetType.SPINNER) {
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_F3))
                binding.editTextCardView.setStrokeColor(ContextCompat.getColor(context, R.color.color_grey_F3))
            } else {
                binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                binding.editTextCardView.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))
            }
        } else {
            binding.customEditTextView.setTextColor(ContextCompat.getColor(context, R.color.color_grey_DA))
            binding.editTextCardView.setStrokeColor(ContextCompat.getColor(context, R.color.color_grey_9E))
            binding.editTextCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_9E))
        }
    }

    fun setCountryInfo(priceText: String?, imageUrl: String?) {
        binding.mobilePrefixTextView.text = priceText
        // The URL is handed unchanged to countryImageView.setImageURI as a String.
        binding.countryImageView.setImageURI(imageUrl)
    }

    /**
     * The button is hidden for null or empty text; a null color keeps the current text colour.
     */
    fun setExtraButtonText(text: String?, color: Int?) {
        binding.extraButton.visibility = (!text.isNullOrEmpty()).toVisibility()
        binding.extraButton.text = text
        if (color != null) {
            binding.extraButton.setTextColor(color)
        }
    }

    fun setExtraButtonBackground(color: Int) {
        // A tint over the existing background rather than a new background, so its shape is kept.
        binding.extraButton.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setExtraButtonEnable(isVisible: Boolean) {
        // alpha is reset to 1 in both cases.
        binding.extraButton.isEnabled = isVisible
        binding.extraButton.alpha = 1f
    }

    /** The country's mobile code and flag, as [setCountryInfo] shows them. */
    fun setCountry(mobileCode: String?, flag: String?) = setCountryInfo(mobileCode, flag)

    fun setOtpPrefixLabel(text: String?) {
        // The prefix is hidden for null or empty text.
        binding.prefixTextView.visibility = text.isNullOrEmpty().not().toVisibility()
        binding.prefixTextView.text = text
    }
    //endregion

    companion object {
        /**
         * Used when the Widget_Type attribute is absent.
         */
        const val DEFAULT_WIDGET_TYPE = 0
    }
}
