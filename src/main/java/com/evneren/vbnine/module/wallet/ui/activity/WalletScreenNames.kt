package com.evneren.vbnine.module.wallet.ui.activity

import app.binding.CheckoutFormBinding

// Names the wallet screens use for views of bindings that call them otherwise.

/** The text field of a spinner edit text. */
internal val CheckoutFormBinding.input get() = inputField
