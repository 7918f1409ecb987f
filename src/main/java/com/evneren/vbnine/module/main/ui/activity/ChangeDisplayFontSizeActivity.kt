/*
 * Shows a screen where the user resizes a preview text and a preview image with buttons and
 * sliders, then saves. The activity gives the view model an Input of click and slider streams plus
 * the preview's starting sizes. It observes the Output streams to resize the preview, move the
 * sliders and enable the save button, and it finishes when navigation asks. The start trigger
 * fires only after all observers are attached.
 */
package com.evneren.vbnine.module.main.ui.activity

import app.ui.BaseActivity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.evneren.vbnine.R
import com.evneren.vbnine.module.main.ui.viewmodel.ChangeDisplayFontSizeViewModel
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.throttleClick
import com.evneren.vbnine.util.valueChanges
import app.binding.ActivityChangeDisplayFontSizeBinding
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeDisplayFontSizeActivity : BaseActivity() {

    private val viewModel: ChangeDisplayFontSizeViewModel by viewModel()
    private lateinit var binding: ActivityChangeDisplayFontSizeBinding

    /** Tells the view model the screen is laid out and observed, so it shows the starting sizes. */
    private val onStartTrigger = app.ui.common.SubjectFactory.createPublish<Unit>()
    /**
     * Shows the up arrow in the toolbar.
     */
    override fun shouldShowHomeAsUp(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is a lateinit field, so it must be assigned here before any code below reads
        // it; setupInitialLayout receives it at once.
        binding = ActivityChangeDisplayFontSizeBinding.inflate(layoutInflater).also { setupInitialLayout(it) }

        initViewModel(this.viewModel)

        // The view model reads these views through the Input methods, so their sizes are taken
        // when it calls them, not here.
        val ivPreview: View = binding.imgPreview
        val tvPreview: TextView = binding.txtPreview

        this.viewModel.setupInput(object : ChangeDisplayFontSizeViewModel.Input {
            override fun disposeBag(): DisposeBag = this@ChangeDisplayFontSizeActivity.disposeBag

            // starting sizes of the preview, before any change is applied
            override fun preFontSize(): Pair<Float, Float> = Pair(
                tvPreview.textSize,
                tvPreview.textSize,
            )
            // Android layout params can hold MATCH_PARENT (-1) or WRAP_CONTENT (-2), so a starting
            // size may be negative, such as -1f.
            override fun prePreviewImageSize(): Pair<Float, Float> = Pair(
                ivPreview.layoutParams.width.toFloat(),
                ivPreview.layoutParams.height.toFloat(),
            )

            // The view model gets its starting sizes only when this subject fires, which happens
            // at the end of onCreate.
            override fun onStart(): Observable<Unit> = onStartTrigger

            override fun decreaseFontSizeClick(): Observable<Unit> = binding.imgDecreaseFontSize.throttleClick()
            override fun increaseFontSizeClick(): Observable<Unit> = binding.imgIncreaseFontSize.throttleClick()
            override fun fontSizeSliderChange(): Observable<Float> = binding.sliderFontSize.valueChanges()

            override fun decreaseIconSizeClick(): Observable<Unit> = binding.imgDecreaseIconSize.throttleClick()
            override fun increaseIconSizeClick(): Observable<Unit> = binding.imgIncreaseIconSize.throttleClick()
            override fun iconSizeSliderChange(): Observable<Float> = binding.sliderIconSize.valueChanges()

            override fun saveClick(): Observable<Unit> = binding.btnSave.throttleClick()
        })

        this.viewModel.getOutput().run {
            observe(fontSize) {
                // TextView.textSize is in pixels, so the value is applied in COMPLEX_UNIT_PX to
                // keep the same unit.
                binding.txtPreview.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            observe(previewImageSize) {
                // Changing the fields alone does not resize the view, so requestLayout follows.
                // Float to Int drops the fraction, so 120.7f becomes 120.
                binding.imgPreview.layoutParams.run {
                    width = it.first.toInt()
                    height = it.second.toInt()
                }
                binding.imgPreview.requestLayout()
            }
            observe(fontSizeSliderValue) {
                binding.sliderFontSize.value = it
            }
            observe(iconSizeSliderValue) {
                binding.sliderIconSize.value = it
            }
            observe(saveEnabled) {
                binding.btnSave.isEnabled = it
            }
        }

        observe(this.viewModel.getNavigation().finishActivity) {
            finish()
        }

        // Fired last so every output and navigation observer is attached before the view model
        // reacts.
        onStartTrigger.accept(Unit)

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.setting_change_display_font_size_title)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
