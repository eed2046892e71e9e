/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each onChanged value
 * straight to that function.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) :
    FunctionAdapter, Observer<T> {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so a fresh adapter around the same
     * function matches an already registered observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: T) {
        return function.invoke(o)
    }
}
