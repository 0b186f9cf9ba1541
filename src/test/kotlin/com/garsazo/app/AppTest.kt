/*
 * Checks under Robolectric that the application from the manifest has started and builds its
 * dependency component. The component must be an AppComponent, and repeated calls must return the
 * same instance. The context its module provides must be the application itself.
 */
package com.garsazo.app

import androidx.test.core.app.ApplicationProvider
import app.vpn.AppComponent
import app.vpn.SingletonComponentImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsFromTheManifestWithItsComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.started)
        val component = app.generatedComponent()
        assertTrue(component is AppComponent)
        // one component per process: the manager hands out the same one each time
        assertSame(component, app.generatedComponent())
        assertSame(app, (component as SingletonComponentImpl).contextModule.let {
            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(it)
        })
    }
}
