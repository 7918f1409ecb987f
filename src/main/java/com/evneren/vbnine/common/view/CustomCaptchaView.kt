/*
 * Draws a five-character captcha as separate rotated text views and publishes the current code to
 * observers. Building the view inflates the custom_captcha layout into it and draws a first code,
 * and tapping the refresh icon draws another. Each new code goes into a behavior subject before
 * its characters are laid out, so subscribers through getCurrentCaptcha get the latest code at
 * once. setValidateError separately shows or hides the label and recolors the card border.
 */
package com.evneren.vbnine.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evneren.vbnine.R
import com.google.android.material.textview.MaterialTextView
import app.binding.FormRowBinding
import app.ui.common.ValidateLabel
import app.ui.common.createBehaviorSubject
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import kotlin.random.Random

/** The row that holds the captcha characters. */
private val FormRowBinding.captchaParentLayout get() = leftLayout
/** The refresh icon; a tap draws a new captcha. */
private val FormRowBinding.recaptchaImageView get() = iconView

class CustomCaptchaView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: FormRowBinding
    val captchaRelay = createBehaviorSubject<String>()

    private fun bind() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.custom_captcha, this, false)
        addView(layout)
        binding = FormRowBinding.bind(layout)
        generateCaptcha()
        binding.recaptchaImageView.setOnClickListener {
            generateCaptcha()
        }
    }

    fun generateCaptcha() {
        val randomString = UUID.randomUUID().toString();
        // UUID text starts with eight hex digits before its first hyphen, so these five characters
        // always come from 0-9 and a-f.
        val sub = randomString.substring(0, 5)
        val toCharArray = sub.toCharArray()
        for (i in toCharArray.indices) {
            // Each letter has an even chance of being uppercased, while digits stay as they are,
            // so "3f9a0" can become "3F9a0".
            if (Random.nextBoolean()) {
                toCharArray[i] = toCharArray[i].uppercaseChar()
            }
        }
        captchaRelay.onNext(String(toCharArray))
        // Old character views are cleared so that a refresh replaces the previous code instead of
        // adding to it.
        binding.captchaParentLayout.removeAllViews()
        captchaRelay.value.orEmpty().forEach { char ->
            val textView = MaterialTextView(context)
            // Underline 6 and 9 so they can be told apart when rotated
            if (char == '6' || char == '9') {
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(32, 0, 32, 0)
            textView.layoutParams = layoutParams
            textView.text = char.toString()
            // nextInt excludes its upper bound, so text sizes run from 12 to 15 and rotations from
            // -60 to 59 degrees.
            textView.textSize = Random.nextInt(12, 16).toFloat()
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_accent))
            textView.rotation = Random.nextInt(-60, 60).toFloat()
            binding.captchaParentLayout.addView(textView)
        }
    }


    fun setValidateError(validateLabel: ValidateLabel) {
        with(binding) {
            val valueColor = if (validateLabel.labelVisibility) {
                labelText.visibility = VISIBLE
                labelText.apply {
                    text = validateLabel.labelMessage
                    setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: DEFAULT_VALUE))
                }
                // A disabled field keeps the hint-colored border even while the error label shows.
                if (inputField.isEnabled)
                    ContextCompat.getColor(context, validateLabel.labelColor ?: DEFAULT_VALUE)
                else ContextCompat.getColor(context, R.color.color_hint_text)
            } else {
                labelText.visibility = GONE
                ContextCompat.getColor(context, R.color.color_hint_text)
            }
            cardView.strokeColor = valueColor
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Property initializers and init blocks run in source order, so captchaRelay already exists
     * when bind calls generateCaptcha.
     */
    init {
        bind()
    }

    fun getCurrentCaptcha(): Observable<String> {
        return captchaRelay
    }
}
