/*
 * Renders ServerListScreen with six servers and checks which appear in the fast section and which
 * only in country groups, and that taps reach the right callbacks. Two plain tests cover the group
 * order and the flag emoji. The callbacks just record into local counters and lists that the test
 * asserts at the end.
 */
package com.garsazo.app.servers

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.RealityParams
import app.model.Server
import app.servers.ui.ServerGroupComparator
import app.servers.ui.ServerListUiKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.ServerText
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ServerListScreenTest {

    @get:Rule
    val rule = createComposeRule()

    private val reality = RealityParams("uuid", "xtls-rprx-vision", "sni.example", "pk", "sid", "chrome")
    /**
     * Every server gets the same host and port; only id, name, load, country code and credentials
     * vary.
     */
    private fun server(id: String, name: String, load: Int, cc: String, credentials: RealityParams? = reality) =
        Server(id, name, "10.0.0.1", 443, load, true, credentials, cc)

    // Fast: servers with credentials and load < 50, the first three in list order
    private val servers = listOf(
        server("jp-1", "Tokyo", 10, "jp"),
        server("de-1", "Frankfurt", 20, "de"),
        server("de-2", "Berlin", 70, "de"),
        server("us-1", "Dallas", 5, "us", credentials = null),
        server("fr-1", "Paris", 40, "fr"),
        server("nl-1", "Amsterdam", 45, "nl"),
    )

    @Test
    fun showsFastestTheFastSectionAndCountryGroupsAndCallsBack() {
        var auto = 0
        var back = 0
        val selected = mutableListOf<String>()
        val toggled = mutableListOf<String>()
        rule.setContent {
            // jp-1 is passed as the only favourite.
            ServerListUiKt.ServerListScreen(servers, "de-2", false, setOf("jp-1"), { auto++ }, { selected += it as String },
                { toggled += it as String }, { back++ }, currentComposer, 0)
        }
        rule.onNodeWithText("FAST").assertExists()
        rule.onNodeWithText("ALL SERVERS").assertExists()
        // Germany holds Frankfurt and Berlin; each other country has one server.
        for (group in listOf("Germany (2)", "Japan (1)", "United States (1)", "France (1)", "Netherlands (1)")) {
            rule.onNodeWithText(group).assertExists()
        }
        // Tracing the rule: Tokyo at 10, Frankfurt at 20 and Paris at 40 qualify; Berlin at 70 and
        // Dallas without credentials do not, and Amsterdam at 45 would be the fourth.
        listOf("Tokyo", "Frankfurt", "Paris").forEach { rule.onNodeWithText(it).assertExists() }
        // too loaded, no credentials, fourth fast one: only in their (closed) country groups
        listOf("Berlin", "Dallas", "Amsterdam").forEach { rule.onNodeWithText(it).assertDoesNotExist() }

        rule.onNodeWithText("Frankfurt").performClick()
        // The first Favourite button is expected to belong to Tokyo, since the toggle records
        // jp-1.
        rule.onAllNodesWithContentDescription("Favourite")[0].performClick()
        // Opening the Germany group is what makes Berlin clickable.
        rule.onNodeWithText("Germany (2)").performClick()
        rule.onNodeWithText("Berlin").performClick()
        rule.onNodeWithText("Fastest").performClick()
        rule.onNodeWithContentDescription("Back").performClick()

        // Selections come in tap order: Frankfurt from the fast section, then Berlin from its
        // group.
        assertEquals(listOf("de-1", "de-2"), selected)
        assertEquals(listOf("jp-1"), toggled)
        assertEquals(1, auto)
        assertEquals(1, back)
    }

    @Test
    fun countryGroupsAreOrderedByCountryCode() {
        val groups = listOf("us", "de", "jp").map { SimpleEntry(it, listOf<Server>()) }
        // us, de and jp come out in country-code order.
        assertEquals(listOf("de", "jp", "us"), groups.sortedWith(ServerGroupComparator()).map { it.key })
    }

    @Test
    fun flagEmojiComesFromTheCountryCode() {
        // The expected strings are kept as escapes; an empty code still yields a non-empty result.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", ServerText.flagEmoji("de"))
        assertEquals("\uD83C\uDFF3", ServerText.flagEmoji(""))
    }
}
