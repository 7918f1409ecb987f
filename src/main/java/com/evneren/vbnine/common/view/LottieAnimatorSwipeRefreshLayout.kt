package com.evneren.vbnine.common.view

import android.content.Context
import android.util.AttributeSet

/** The app's pull-to-refresh layout (id lottieSwipeRefreshLayout in the screens' layouts). */
class LottieAnimatorSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSwipeRefreshLayout(context, attrs)
