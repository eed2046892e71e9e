/*
 * Holds a top-level constant that Java sees as LoginActivityKt.TYPE_BIND.
 */
@file:JvmName("LoginActivityKt")

package com.bradevel.chuangzuoxiu.ui.activity

const val TYPE_BIND: Int =1
