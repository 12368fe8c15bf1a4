package app.compose

import app.interaction.DragInteractionStop
import app.interaction.FocusInteraction
import app.interaction.FocusInteractionExit
import app.interaction.HoverInteraction
import app.interaction.HoverInteractionExit
import app.interaction.Interaction
import app.interaction.InteractionSource
import app.interaction.PressInteraction
import app.interaction.PressInteractionRelease
import app.snapshots.SnapshotStateList

// Keeps the list of currently active interactions in sync with the source.
suspend fun ElevationCollector(
  interactionSource: InteractionSource,
  interactions: SnapshotStateList<Interaction>
): Unit = interactionSource.interactions.collect { interaction ->
  when (interaction) {
    is HoverInteraction -> interactions.add(interaction)
    is HoverInteractionExit -> interactions.remove(interaction.start)
    is FocusInteraction -> interactions.add(interaction)
    is FocusInteractionExit -> interactions.remove(interaction.start)
    is PressInteraction -> interactions.add(interaction)
    is PressInteractionRelease -> interactions.remove(interaction.start)
    is DragInteractionStop -> interactions.remove(interaction.start)
  }
}
