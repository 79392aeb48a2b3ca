/*
 * Singleton callback whose invoke does nothing, usable where an action is required.
 */
package com.zalterel.shop.ui.activity

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
