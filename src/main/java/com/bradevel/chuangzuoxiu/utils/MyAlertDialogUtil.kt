/*
 * Builds and shows an AlertDialog right away and returns it, so the caller can dismiss it later.
 * Each button dismisses the dialog before its callback runs.
 */
package com.bradevel.chuangzuoxiu.utils

import android.app.AlertDialog
import android.content.Context

object MyAlertDialogUtil {

    /**
     * A plain confirm/cancel dialog. Backing out of it counts as cancel.
     */
    fun alerBaseDialog(
        context: Context,
        message: String,
        confirmText: String,
        cancelText: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(confirmText) { d, _ ->
                d.dismiss()
                onConfirm()
            }
            .setNegativeButton(cancelText) { d, _ ->
                d.dismiss()
                onCancel()
            }
            .setOnCancelListener { onCancel() }
            .create()
        dialog.show()
        return dialog
    }
}
