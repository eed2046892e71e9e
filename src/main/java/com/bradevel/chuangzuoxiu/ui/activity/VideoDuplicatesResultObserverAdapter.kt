/*
 * Wraps a one-argument function as a LiveData Observer whose onChanged passes every value straight
 * to the function. equals and hashCode use getFunctionDelegate, so adapters around one function
 * instance are equal; the other object must also be an Observer and a FunctionAdapter.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 Observer，相等性按所包装的函数判断
 */
@Suppress("unused")
internal class VideoDuplicatesResultObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    
    override fun getFunctionDelegate(): Function<*> = function
    
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && 
               other is FunctionAdapter && 
               getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    
    override fun onChanged(value: Any?) {
        function(value)
    }
}
