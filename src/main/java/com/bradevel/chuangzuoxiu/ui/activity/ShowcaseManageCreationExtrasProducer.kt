/*
 * Supplies the view model CreationExtras from the given producer, with the activity's defaults as
 * the fallback.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供 [CreationExtras]，未指定或返回空时使用 [ComponentActivity] 的默认值。
 */
internal class ShowcaseManageCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both reach the fallback.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
