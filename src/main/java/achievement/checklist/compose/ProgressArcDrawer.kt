package achievement.checklist.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal fun ContentDrawScope.drawProgressArc(
    progress: State<Float>,
    color: State<Color>,
) {
    // Content is drawn first so the line lies on top of it.
    drawContent()
    // Overlay a line whose length follows the progress value
    if (progress.value > 0f) {
        // Example: width 200 px and progress 0.25 give a 50 px line. Zero or negative progress
        // draws nothing.
        val progressWidth = size.width * progress.value
        val y = size.height / 2

        // Horizontal line from the left edge, vertically centered
        drawLine(
            color = color.value,
            start = Offset(0f, y),
            end = Offset(progressWidth, y),
            strokeWidth = 2.0f
        )
    }
}
