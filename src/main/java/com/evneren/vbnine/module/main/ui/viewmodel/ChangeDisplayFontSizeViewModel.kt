package com.evneren.vbnine.module.main.ui.viewmodel

import android.app.Application
import app.preference.AndroidContextHolder
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The display size screen: a text size level and an icon size level, each from 0 (the normal
 * size) to 1 ([MAX_SCALE] times the normal size), moved by the minus and plus buttons in steps of
 * [STEP] or by the sliders. The preview follows every change; save stores both levels and closes
 * the screen, and is enabled only while a level differs from the stored one.
 */
class ChangeDisplayFontSizeViewModel(
    application: Application,
    private val preference: AndroidContextHolder,
) : BaseViewModel(application) {

    interface Input {
        fun disposeBag(): DisposeBag

        /** The preview text's size before any change, in pixels. */
        fun preFontSize(): Pair<Float, Float>

        /** The preview image's width and height before any change, in pixels. */
        fun prePreviewImageSize(): Pair<Float, Float>

        fun onStart(): Observable<Unit>
        fun decreaseFontSizeClick(): Observable<Unit>
        fun increaseFontSizeClick(): Observable<Unit>
        fun fontSizeSliderChange(): Observable<Float>
        fun decreaseIconSizeClick(): Observable<Unit>
        fun increaseIconSizeClick(): Observable<Unit>
        fun iconSizeSliderChange(): Observable<Float>
        fun saveClick(): Observable<Unit>
    }

    class Output {
        /** The preview text's size, in pixels. */
        val fontSize = SubjectFactory.create<Float>()
        /** The preview image's width and height, in pixels. */
        val previewImageSize = SubjectFactory.create<Pair<Float, Float>>()
        val fontSizeSliderValue = SubjectFactory.create<Float>()
        val iconSizeSliderValue = SubjectFactory.create<Float>()
        val saveEnabled = SubjectFactory.createDefault(false)
    }

    class Navigation {
        val finishActivity = SubjectFactory.createPublish<Unit>()
    }

    private val output = Output()
    private val navigation = Navigation()

    private val fontLevel = SubjectFactory.createDefault(savedFontLevel)
    private val iconLevel = SubjectFactory.createDefault(savedIconLevel)

    // The preview's normal sizes, read once when the screen starts: later reads would already
    // include the scaling applied here.
    private var baseFontSize = 0f
    private var baseImageSize = Pair(0f, 0f)

    private val savedFontLevel: Float get() = preference.preferences.getFloat(KEY_FONT_SIZE_LEVEL, INITIAL_LEVEL)
    private val savedIconLevel: Float get() = preference.preferences.getFloat(KEY_ICON_SIZE_LEVEL, INITIAL_LEVEL)

    fun getOutput(): Output = output

    fun getNavigation(): Navigation = navigation

    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag())
        subscribeWithConsumer(input.onStart()) {
            baseFontSize = input.preFontSize().first
            baseImageSize = input.prePreviewImageSize()
            showFontLevel(fontLevel.value ?: INITIAL_LEVEL)
            showIconLevel(iconLevel.value ?: INITIAL_LEVEL)
        }
        subscribeWithConsumer(input.decreaseFontSizeClick()) { showFontLevel((fontLevel.value ?: INITIAL_LEVEL) - STEP) }
        subscribeWithConsumer(input.increaseFontSizeClick()) { showFontLevel((fontLevel.value ?: INITIAL_LEVEL) + STEP) }
        subscribeWithConsumer(input.fontSizeSliderChange().distinctUntilChanged()) { showFontLevel(it) }
        subscribeWithConsumer(input.decreaseIconSizeClick()) { showIconLevel((iconLevel.value ?: INITIAL_LEVEL) - STEP) }
        subscribeWithConsumer(input.increaseIconSizeClick()) { showIconLevel((iconLevel.value ?: INITIAL_LEVEL) + STEP) }
        subscribeWithConsumer(input.iconSizeSliderChange().distinctUntilChanged()) { showIconLevel(it) }
        subscribeWithConsumer(input.saveClick()) {
            preference.preferences.edit()
                .putFloat(KEY_FONT_SIZE_LEVEL, fontLevel.value ?: INITIAL_LEVEL)
                .putFloat(KEY_ICON_SIZE_LEVEL, iconLevel.value ?: INITIAL_LEVEL)
                .apply()
            navigation.finishActivity.emit(Unit)
        }
    }

    private fun showFontLevel(level: Float) {
        val value = level.coerceIn(MIN_LEVEL, MAX_LEVEL)
        fontLevel.emit(value)
        output.fontSize.emit(scaled(baseFontSize, value))
        output.fontSizeSliderValue.emit(value)
        updateSaveEnabled()
    }

    private fun showIconLevel(level: Float) {
        val value = level.coerceIn(MIN_LEVEL, MAX_LEVEL)
        iconLevel.emit(value)
        output.previewImageSize.emit(Pair(scaled(baseImageSize.first, value), scaled(baseImageSize.second, value)))
        output.iconSizeSliderValue.emit(value)
        updateSaveEnabled()
    }

    private fun updateSaveEnabled() {
        output.saveEnabled.emit(fontLevel.value != savedFontLevel || iconLevel.value != savedIconLevel)
    }

    companion object {
        const val KEY_FONT_SIZE_LEVEL = "FONT_SIZE_LEVEL"
        const val KEY_ICON_SIZE_LEVEL = "ICON_SIZE_LEVEL"
        const val INITIAL_LEVEL = 0f
        const val MIN_LEVEL = 0f
        const val MAX_LEVEL = 1f
        const val STEP = 0.25f
        const val MAX_SCALE = 1.5f

        /**
         * [size] at [level]: level 0 keeps it, level 1 makes it [MAX_SCALE] times as big. A size that
         * is not a number of pixels (a layout's match_parent or wrap_content, below 0) is kept.
         */
        fun scaled(size: Float, level: Float): Float =
            if (size <= 0f) size else size * (1f + level * (MAX_SCALE - 1f))
    }
}
