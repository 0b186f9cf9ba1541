/*
 * Builds the coupon states with StateInitializer and the two coupon actions on them, then checks
 * an apply with no coupon source and the starting values, with no screen involved.
 */
package com.garsazo.app.premium

import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import screens.CouponApplyAction
import screens.CouponTextUpdate
import screens.StateInitializer

/** The coupon states and actions as the root screen (AppUtils.ViewModelScreen) builds them. */
class CouponStateTest {
    @Suppress("UNCHECKED_CAST")
    private fun state(index: Int) = StateInitializer(index).invoke() as MutableState<Any?>

    /**
     * Index 8 starts as the empty code, index 1 as the null discount and index 2 as the invalid
     * flag.
     */
    private val text = state(8)
    private val discount = state(1)
    private val invalid = state(2)
    private val onTextChange = CouponTextUpdate(text, invalid, discount)
    /**
     * Both actions share these state objects, so each assertion sees what either one writes.
     */
    private val onApply = CouponApplyAction(text, discount, invalid, 0)

    @Test
    fun applyingACodeWithNoCouponSourceMarksItInvalidAndTypingClearsThat() {
        assertEquals("", text.value)
        onTextChange.invoke("save10")
        onApply.invoke()
        assertEquals("save10", text.value)
        assertEquals(true, invalid.value)
        assertNull(discount.value)
        // a new code drops the last result
        discount.value = 0.25f
        onTextChange.invoke("save20")
        assertEquals("save20", text.value)
        assertEquals(false, invalid.value)
        assertNull(discount.value)
    }

    @Test
    fun onlyTheLoadingFlagStartsOn() {
        // Of indices 0 and 3 to 7, only 3 starts true.
        assertEquals(listOf(false, true, false, false, false, false), listOf(0, 3, 4, 5, 6, 7).map { state(it).value })
    }
}
