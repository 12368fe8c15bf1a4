package com.pelnenix.auth.impl.mfa

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the switch
 */
internal val ActionConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
