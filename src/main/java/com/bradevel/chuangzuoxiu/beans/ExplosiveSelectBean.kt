/*
 * Pairs a name with a numeric cid, both defaulting to empty values.
 */
package com.bradevel.chuangzuoxiu.beans

data class ExplosiveSelectBean(var name :String="", var cid:Int=0)
