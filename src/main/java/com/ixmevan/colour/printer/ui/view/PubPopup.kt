/*
 * Builds its whole view in code when it is constructed: a vertical layout holding the bold centred
 * title, the message when one is given, and a row of two equal-width buttons.
 */
package com.ixmevan.colour.printer.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's two-button message dialog: a title, an optional message, and cancel and confirm
 * buttons. Either button calls onClick with the dialog and whether confirm was pressed; the
 * caller dismisses it.
 */
class PubPopup(
    context: Context,
    title: String,
    content: String?,
    cancel: String,
    confirm: String,
    onClick: (Dialog, Boolean) -> Unit,
) : Dialog(context) {
    init {
        // This is 20dp in pixels; at density 2.75 it gives 55px, and half of that spaces the
        // message above and below.
        val pad = (context.resources.displayMetrics.density * 20).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = title
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
        })
        // A null or empty content skips the message view, so the title sits right above the
        // buttons.
        if (!content.isNullOrEmpty()) {
            root.addView(TextView(context).apply {
                text = content
                textSize = 16f
                setPadding(0, pad / 2, 0, pad / 2)
            })
        }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = cancel
            setOnClickListener { onClick(this@PubPopup, false) }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = confirm
            setOnClickListener { onClick(this@PubPopup, true) }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
        // The back key and taps outside do not close the dialog, so a button press is the only way
        // out, and onClick has to dismiss it.
        setCancelable(false)
    }
}
