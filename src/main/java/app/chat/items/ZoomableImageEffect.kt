/*
 * Turns multi-touch transform gestures into zoom and pan for the image in LoadImage.
 * ZoomableImageEffect runs the gesture detector in a pointer-input scope and hands each event to
 * ZoomableImageTransform. That transform writes the shared zoom and offset states, which
 * LoadImage's modifiers read back.
 */
package app.chat.items

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.cos
import kotlin.math.sin

class ZoomableImageEffect(
    private val width: Float,
    private val height: Float,
    private val zoomState: MutableFloatState,
    private val rotationState: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) {
    /**
     * detectTransformGestures loops over gestures and suspends until the pointer scope is
     * cancelled.
     */
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTransformGestures(
            panZoomLock = false,
            ZoomableImageTransform(
                width, height, zoomState, rotationState, offsetX,
                offsetY
            )
        )
    }

    class ZoomableImageTransform(
        private val width: Float,
        private val height: Float,
        private val zoomState: MutableFloatState,
        private val rotationState: MutableFloatState,
        private val offsetX: MutableFloatState,
        private val offsetY: MutableFloatState,
    ) : (Offset, Offset, Float, Float) -> Unit {
        override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
            // Zoom multiplies and is held within 1 to 4: at zoom 3, a pinch factor of 2 gives 4,
            // not 6.
            val newZoom = (zoomState.floatValue * zoom).coerceIn(1f, 4f)
            if (newZoom > 1) {
                val offset = Offset(pan.x, pan.y)
                // The pan is scaled by the new zoom and rotated by the current rotation. A pan of
                // (10, 0) at zoom 2 and 90 degrees adds about 0 to offsetX and 20 to offsetY.
                val d = offset.x.times(newZoom).toDouble()
                val d2 = offset.y.times(newZoom).toDouble()
                // current rotation in radians, used to rotate the scaled pan
                val d3 = (rotationState.floatValue * 0.017453292519943295).toDouble()
                offsetX.floatValue += (cos(d3) * d - sin(d3) * d2).toFloat()
                offsetY.floatValue += (cos(d3) * d2 + sin(d3) * d).toFloat()
                // The bounds grow with zoom: at zoom 4 the offset may reach four screen widths or
                // heights either way.
                offsetX.floatValue = offsetX.floatValue.coerceIn(-width * newZoom, width * newZoom)
                offsetY.floatValue = offsetY.floatValue.coerceIn(-height * newZoom, height * newZoom)
            } else {
                // Back at zoom 1 both offsets reset, so the unzoomed image returns to its place.
                offsetX.floatValue = 0f
                offsetY.floatValue = 0f
            }
            // Zoom is stored last, so the pan bounds above use the new value while the rotation
            // comes from the state as it stood.
            zoomState.floatValue = newZoom
        }
    }
}
