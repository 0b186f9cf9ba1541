package com.garsazo.app

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: boots the app under Robolectric (not one of the tests). */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        println("${app.getString(R.string.app_name)} started: ${app.javaClass.name}, component ${app.generatedComponent().javaClass.name}")
    }
}
