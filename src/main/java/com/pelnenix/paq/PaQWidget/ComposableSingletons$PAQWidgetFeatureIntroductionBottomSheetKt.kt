/*
 * Holds two composable lambdas for the feature-introduction bottom sheet as singletons, each
 * created once through composableLambdaInstance with a fixed key. The first does nothing beyond
 * the skip check. The second lays out a full-width row holding an image, a 10 dp spacer and a
 * caption styled from HorizonTheme. Its body follows the layout-node sequence: open groups, check
 * the applier, create or reuse the node, then set the measure policy, composition locals and key
 * hash before the children are emitted.
 */
package com.pelnenix.paq.PaQWidget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.u0_2
import com.pelnenix.uicomponents.horizon.HorizonTheme
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.Spacer
import d2.k0_2
import androidx.compose.material.Text
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.foundation.Image
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment

object `ComposableSingletons$PAQWidgetFeatureIntroductionBottomSheetKt` {

    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-2075839853, false, fun(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2, no input has changed, so if the composer is
        // allowed to skip, the whole group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
        }
    })

    // Row with the feature icon and its caption
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1471761623, false, fun(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            val modifier = Modifier
            val fillModifier = modifier.fillMaxWidth()
            // The same 8 dp goes to the start, top and bottom; the end edge gets no padding.
            val padding = 8f
            i4.e_2.c
            val paddedModifier = fillModifier.padding(start = padding.dp, top = padding.dp, bottom = padding.dp)
            val arrangement = Arrangement.Start
            val verticalAlignment = Alignment.Top
            composer.startReplaceableGroup(693286680)
            // With Start arrangement and Top alignment, children are packed from the start edge
            // and aligned to the top of the row.
            val measurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // This hash is compared further down to decide whether the node's key hash needs to be
            // written.
            val compositeKeyHash = currentCompositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(paddedModifier)
            // Any other type runs invalidApplier() and then throws NullPointerException, so no node is
            // emitted below.
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            // On first composition (inserting) a new layout node is created; on recomposition the
            // existing node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                u0_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            f.e_2.b(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
            RowScopeInstance
            Image(androidx.compose.ui.res.painterResource(2131231441, composer), "", null, null, null, 0.0f, null, composer, 56, 124)
            // This gives a fixed 10 dp gap between the icon and the caption.
            Spacer(modifier.width(10f.dp), composer, 6)
            val theme = HorizonTheme
            val themeStable = HorizonTheme.`$stable`
            // The caption colour and the button-small typography both come from the theme for the
            // current composition, so they follow theme changes.
            val textColor = theme.getColors(composer, themeStable).getNeutral_600_0d7_KjU()
            Text(androidx.compose.ui.res.stringResource(2132018542, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, theme.getTypography(composer, themeStable).getButtonSmall(), composer, 0, 0, 65530)
            k0_2.d(composer)
        }
    })
}
