/*
 * Suspending helper that has the given service's settings store load its settings.
 */
package app.vpn.settings

import com.garsazo.app.vpn.SingBoxVpnService

suspend fun loadSettings(service: SingBoxVpnService) {
    service.settingsStore.load()
}
