/*
 * Declares the spacing constants passed to the invite banner's gallery effect.
 */
@file:JvmName("InviteFriendActivityKt")

package com.bradevel.chuangzuoxiu.ui.activity

const val nexItemWidth: Int =35
const val pageMargin: Int =20
