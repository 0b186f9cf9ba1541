package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import app.model.Server
import java.util.Locale

/** Texts the server list shows for a server: its flag, its country's name and its location's name. */
object ServerText {

    /** The flag emoji of an ISO 3166 alpha-2 code ("de" gives 🇩🇪); a white flag for any other code. */
    @JvmStatic
    fun flagEmoji(countryCode: String): String {
        // Locale.ROOT keeps uppercasing fixed; a Turkish locale would turn 'i' into a letter
        // outside A-Z.
        val code = countryCode.uppercase(Locale.ROOT)
        // Anything other than exactly two ASCII letters, such as "usa" or "d1", gives the white
        // flag.
        if (code.length != 2 || code.any { it !in 'A'..'Z' }) return "\uD83C\uDFF3"
        // Each letter maps to a regional indicator: 'D' is 0x1F1E6 + 3 = 0x1F1E9, and two
        // indicators render as one flag.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    /** The country's name in the app's current language; empty when the server has no country. */
    @Composable
    @JvmStatic
    fun countryName(server: Server): String =
        Locale("", server.countryCode).getDisplayCountry(LocalConfiguration.current.locales[0])

    /** The home card's label of a server: its location's name (its own name when there is none) and its country. */
    @Composable
    @JvmStatic
    fun label(server: Server): String {
        val nameRes = locationNameRes(server.name)
        val name = if (nameRes != 0) stringResource(nameRes) else server.name
        val country = countryName(server)
        // An empty country name drops the comma, giving "Tokyo" instead of "Tokyo, ".
        return if (country.isEmpty()) name else "$name, $country"
    }

    /**
     * The string resource of a location's localized name, 0 when there is none: the app's resources
     * hold no location names, so the list shows the server's own name.
     */
    @JvmStatic
    fun locationNameRes(key: String): Int = 0
}
