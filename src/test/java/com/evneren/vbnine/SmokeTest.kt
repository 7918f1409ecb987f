package com.evneren.vbnine

import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        println("APP " + a.application.javaClass + " " + a.getString(R.string.app_name))
    }
}
