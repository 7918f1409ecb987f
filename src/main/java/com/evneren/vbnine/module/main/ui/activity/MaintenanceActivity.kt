/*
 * Shows a fixed maintenance layout with no up arrow, an empty toolbar title, and no view model or
 * observers.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.binding.SimpleBinding

class MaintenanceActivity : BaseActivity() {

    override fun shouldShowHomeAsUp(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SimpleBinding.inflate(layoutInflater)
        setupView(binding)
    }

    override fun getToolbarTitle(): String {
        return ""
    }

}
