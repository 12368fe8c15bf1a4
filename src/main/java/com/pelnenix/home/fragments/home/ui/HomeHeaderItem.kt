/*
 * Emits one lazy-list item: a column node with 24 dp horizontal padding that centers its children
 * and holds only HeaderGreeting, which gets the view model's first-session and just-updated flags.
 * The invoke method opens three replaceable groups and one reusable node on the composer, then
 * closes them in reverse order. Any step added here must keep those start and end calls paired.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.pelnenix.home.fragments.home.HomeViewModel

/**
 * Used as a lazy item's content lambda. The LazyItemScope argument is never read, and
 * homeViewModel is only queried inside the innermost group.
 */
internal class HomeHeaderItem(private val homeViewModel: HomeViewModel) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, it: Int) {
        // When the flag check matches and the composer may skip, skipToGroupEnd leaves the
        // previous output in place and none of the node setup below runs.
        if (it and 81 == 16 && composer.skipping) return composer.skipToGroupEnd()

        // Column with horizontal padding hosting the greeting header.
        val modifier = Modifier.padding(horizontal = 24.dp)
        val horizontalAlignment = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        // The policy stacks children from the top and centers each one horizontally, and it is
        // built before the node is opened.
        val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // The hash is taken before composer.startReusableNode(), then compared with composer.rememberedValue() further down.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val skippableUpdate = modifierMaterializerOf(modifier)
        // If composer.applier is not an Applier, invalidApplier() runs before anything is inserted.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The same composer.inserting check also forces the hash write below.
        if (composer.inserting) {
            // createNode builds a fresh node on first composition, while useNode reuses the node
            // already in the slot table on recomposition.
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Both setters run on every pass, so the node picks up a changed policy or
        // composition-local map.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written only on insert or when it differs from the remembered one, so an
        // unchanged reused node skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The padding modifier is materialized onto the node only after the policy, locals and
        // hash are set.
        skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Both flags are read each time this item composes and are passed with changed flags 0.
        HeaderGreeting(homeViewModel.isFirstSession(), homeViewModel.isJustUpdated(), composer, 0)
        composer.endReplaceableGroup()
        // Closes the node opened by startReusableNode before the two outer groups end.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
