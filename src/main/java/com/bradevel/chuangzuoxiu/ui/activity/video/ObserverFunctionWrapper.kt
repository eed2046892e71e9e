/*
 * Adapts a lambda into a LiveData Observer whose equality follows the wrapped lambda, so two
 * wrappers around the same function compare equal.
 */
package com.bradevel.chuangzuoxiu.ui.activity.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 Kotlin lambda 包装为 [Observer] + [FunctionAdapter]，
 * 以 functionDelegate 判断两个观察者是否相等。
 */
class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an Observer that also exposes a function delegate can match.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
