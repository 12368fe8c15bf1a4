/*
 * Lambda-style Android extensions: a fade-in, a debounced click, a text-length watcher and a
 * seek-bar callback that fires only for the user.
 */
package com.pelnenix.utils.ui

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.SeekBar

/**
 * Sets initialAlpha at once, then fades linearly to fully opaque over 300 ms.
 */
fun View.alphaAnimate(initialAlpha: Float) {
    this.alpha = initialAlpha
    this.animate().setInterpolator(LinearInterpolator()).setDuration(300).alpha(1f).start()
}

const val STANDART_DEBOUNSE = 1000L

/**
 * Each listener keeps its own lastClickTime, stamped only after an accepted click. With the 1000
 * ms default, a tap at 1500 ms after one accepted at 1000 ms is dropped.
 */
fun View.clickWithDebounce(debounceTime: Long = STANDART_DEBOUNSE, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            } else {
                action()
            }

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Reports only the text length after each edit; the other two callbacks do nothing.
 */
fun EditText.setAfterTextChangedListener(listener: (length: Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            listener(editable.length)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

fun SeekBar.setOnSeekBarProgressChangeListener(listener: (progress: Int) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress changes set from code are ignored, so the listener hears only the user's
            // drags.
            if (fromUser) {
                listener(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

    })
}
