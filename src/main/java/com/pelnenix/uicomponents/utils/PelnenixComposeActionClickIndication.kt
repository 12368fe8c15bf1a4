/*
 * Compose calls create to get a draw node for each element that uses this indication. Each node
 * collects its element's interactions into a pressed flag and draws a translucent circle over the
 * content while that flag is set. equals and hashCode cover all three settings, so an equal
 * factory given again on recomposition keeps the existing nodes.
 */
package com.pelnenix.uicomponents.utils

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * The press feedback of the app's tappable Compose actions: while pressed, a circle of
 * [feedbackColor] at [maxDiffuseFactor] opacity, [feedbackSize] across (the element's size when
 * unspecified), is drawn over the content.
 */
class PelnenixComposeActionClickIndication(
    private val feedbackColor: Color = Color.LightGray,
    private val feedbackSize: Size = Size.Unspecified,
    private val maxDiffuseFactor: Float = 0.5f,
) : IndicationNodeFactory {
    /**
     * Each node holds its own pressed state.
     */
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        FeedbackNode(interactionSource, feedbackColor, feedbackSize, maxDiffuseFactor)

    /**
     * Equal only when the colour, the size and the opacity all match.
     */
    override fun equals(other: Any?): Boolean = other is PelnenixComposeActionClickIndication &&
        other.feedbackColor == feedbackColor && other.feedbackSize == feedbackSize &&
        other.maxDiffuseFactor == maxDiffuseFactor

    /**
     * Combines the three hashes by multiplying by 31, so equal factories always hash the same.
     */
    override fun hashCode(): Int = (feedbackColor.hashCode() * 31 + feedbackSize.hashCode()) * 31 + maxDiffuseFactor.hashCode()

    private class FeedbackNode(
        private val interactionSource: InteractionSource,
        private val color: Color,
        private val feedbackSize: Size,
        private val alpha: Float,
    ) : Modifier.Node(), DrawModifierNode {
        // Plain field, not snapshot state, so changing it does not redraw by itself.
        private var pressed = false

        override fun onAttach() {
            // The node's coroutineScope is cancelled on detach, which ends the collection.
            coroutineScope.launch {
                // Other interactions, such as hover or focus, leave pressed as it is.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressed = true
                        is PressInteraction.Release, is PressInteraction.Cancel -> pressed = false
                    }
                    // Needed because pressed is not observed state; without this call the circle
                    // would not show or clear until some other redraw.
                    invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            // Content first, so the circle lies on top of it.
            drawContent()
            if (pressed) {
                // A 100×40 element with no feedbackSize gets radius 20; a 60×80 feedbackSize gives
                // radius 30. The circle stays centred on the element either way.
                val area = if (feedbackSize.isSpecified) feedbackSize else size
                drawCircle(color.copy(alpha = alpha), radius = area.minDimension / 2)
            }
        }
    }
}
