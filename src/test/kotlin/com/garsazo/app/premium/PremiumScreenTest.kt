/*
 * Renders the coupon screen with the same state objects and actions CouponStateTest builds. It
 * checks the plans, the coupon field, the invalid message, the applied message and the back
 * callback through the compose test rule.
 */
package com.garsazo.app.premium

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.premium.PremiumScreenKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.CouponApplyAction
import screens.CouponTextUpdate
import screens.StateInitializer

@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @get:Rule val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    private fun state(index: Int) = StateInitializer(index).invoke() as MutableState<Any?>

    /** The premium screen with the coupon states and actions the root screen hands it. */
    private fun show(couponOpen: Boolean, code: String = "", discount: Float? = null): () -> Int {
        // Presets go straight into the states, so a test can open on a code and discount without
        // typing or applying.
        val text = state(8).apply { value = code }; val discountState = state(1).apply { value = discount }; val invalid = state(2)
        var backs = 0
        compose.setContent {
            // Values are read from the states inside setContent, so writes by the actions
            // recompose the screen.
            PremiumScreenKt.CouponScreen({ backs++ }, couponOpen, text.value as String,
                CouponTextUpdate(text, invalid, discountState), discountState.value as Float?,
                invalid.value as Boolean, CouponApplyAction(text, discountState, invalid, 0), currentComposer, 0)
        }
        // Returns a reader rather than the count, since backs changes after show returns.
        return { backs }
    }

    @Test
    fun showsThePlansTakesACouponAndGoesBack() {
        val backs = show(couponOpen = false)
        compose.onNodeWithText("Free servers").assertExists()
        compose.onNodeWithText("Unlimited").assertExists()
        compose.onNodeWithText("Subscribe").assertIsNotEnabled()
        compose.onNodeWithText("Have a coupon?").performScrollTo().performClick()
        // Apply stays disabled while the code field is empty.
        compose.onNodeWithText("Apply").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithText("Coupon code").performTextInput("save10")
        compose.onNodeWithText("Apply").performScrollTo().performClick()
        compose.onNodeWithText("This coupon is not valid").assertExists()
        // An invalid code shows no applied message.
        compose.onNodeWithText("SAVE10", substring = true).assertDoesNotExist()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs())
    }

    @Test
    fun aKnownDiscountShowsTheTrimmedCodeUpperCasedWithItsWholePercent() {
        // The spaced lower-case code and a discount of 0.255 are expected to show as SAVE10 and
        // 25%.
        show(couponOpen = true, code = " save10 ", discount = 0.255f)
        compose.onNodeWithText("Coupon SAVE10 applied: 25% off").assertExists()
    }
}
