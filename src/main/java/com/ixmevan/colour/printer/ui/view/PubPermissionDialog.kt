package com.ixmevan.colour.printer.ui.view

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmevan.colour.printer.R

/**
 * Explains why a permission is needed before the app asks for it. Confirm dismisses the dialog and
 * runs onConfirm (the caller asks the system, or opens the app's settings when needRefuse says the
 * user refused before); cancel only dismisses it.
 */
class PubPermissionDialog(
    context: Context,
    message: String,
    needRefuse: Boolean,
    onConfirm: () -> Unit,
) : Dialog(context) {
    init {
        val pad = (context.resources.displayMetrics.density * 20).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = message
            textSize = 16f
            setPadding(0, 0, 0, pad / 2)
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = context.getString(R.string.cancel)
            setOnClickListener { dismiss() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = context.getString(if (needRefuse) R.string.btn_go_settings else R.string.ok)
            setOnClickListener {
                dismiss()
                onConfirm()
            }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }
}
