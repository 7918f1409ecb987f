package com.evneren.vbnine.module.main.ui.activity

import app.binding.FourIconBinding

// The names the main screens use for views of bindings that call them otherwise.

/** The about-us icons, in the order the screen lists them: Facebook, Instagram, Twitter, YouTube. */
internal val FourIconBinding.facebookImageView get() = firstIcon
internal val FourIconBinding.instaImageView get() = secondIcon
internal val FourIconBinding.twitterImageView get() = thirdIcon
internal val FourIconBinding.youtubeImageView get() = fourthIcon
