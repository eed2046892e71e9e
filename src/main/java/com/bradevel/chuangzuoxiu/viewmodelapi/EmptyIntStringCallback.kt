package com.bradevel.chuangzuoxiu.viewmodelapi

/**
 * Ignores both arguments, for callers that must pass an (Int, String) handler but need no action.
 */
val emptyIntStringCallback: (Int, String) -> Unit = { _, _ ->
}
