/*
 * Supplies checkbox colors drawn from HorizonTheme, each wrapped in a Compose State that the
 * checkbox reads while drawing. Each method first picks a target color from its inputs, then
 * either animates toward it with a tween or hands it back unanimated. Border and box colors depend
 * on both the `checked` flag and the ToggleableState. The checkmark color depends only on the
 * state and is always animated. All three share the two duration fields, so one edit retimes every
 * transition.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import com.pelnenix.uicomponents.horizon.HorizonTheme
import androidx.compose.material.ContentAlpha

class HorizonCheckboxColors: CheckboxColors {

    // Animation durations in milliseconds
    private val checkedSize = 50
    /**
     * checkedSize is used when the state is On or Indeterminate, and uncheckedSize only when it is
     * Off, so a move to Off takes 100 ms and a move to On takes 50 ms.
     */
    private val uncheckedSize = 100

    @Composable
    override fun borderColor(
        checked: Boolean,
        state: ToggleableState
    ): State<Color> {
        // When `checked` is false, every state resolves to neutral_500, so only a true flag makes
        // the border reflect the state.
        val target = if (checked) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> HorizonTheme.colors.primary
                ToggleableState.Off -> HorizonTheme.colors.neutral_700
            }
        } else {
            when (state) {
                ToggleableState.On, ToggleableState.Off -> HorizonTheme.colors.neutral_500
                ToggleableState.Indeterminate -> HorizonTheme.colors.neutral_500
            }
        }
        // A false flag goes through rememberUpdatedState, so the color jumps straight to its
        // target instead of fading.
        val transition = if (checked) {
            animateColorAsState(
                target, tween(durationMillis = if (state == ToggleableState.Off) uncheckedSize else checkedSize)
            )
        } else {
            rememberUpdatedState(target)
        }
        return transition
    }

    @Composable
    override fun boxColor(
        checked: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = if (checked) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> HorizonTheme.colors.primary
                // Off keeps primary's hue at alpha 0, so the animation between On and Off only
                // changes opacity.
                ToggleableState.Off -> HorizonTheme.colors.primary.copy(alpha = 0f)
            }
        } else {
            when (state) {
                ToggleableState.On -> HorizonTheme.colors.neutral_500
                // Indeterminate with a false flag keeps neutral_500 but at ContentAlpha.disabled,
                // sitting between On (full) and Off (transparent).
                ToggleableState.Indeterminate ->
                    HorizonTheme.colors.neutral_500.copy(alpha = ContentAlpha.disabled)
                ToggleableState.Off -> HorizonTheme.colors.neutral_500.copy(alpha = 0f)
            }
        }
        val transition = if (checked) {
            animateColorAsState(
                target, tween(durationMillis = if (state == ToggleableState.Off) uncheckedSize else checkedSize)
            )
        } else {
            rememberUpdatedState(target)
        }
        return transition
    }

    @Composable
    override fun checkmarkColor(
        state: ToggleableState
    ): State<Color> {
        // Unlike the other two methods, this one animates in every case, and the tween length
        // follows the same Off-versus-other rule.
        val target = if (state == ToggleableState.Off) {
            HorizonTheme.colors.neutral_000.copy(alpha = 0f)
        } else {
            HorizonTheme.colors.neutral_000
        }
        val transition = animateColorAsState(
            target, tween(durationMillis = if (state == ToggleableState.Off) uncheckedSize else checkedSize)
        )
        return transition
    }
}
