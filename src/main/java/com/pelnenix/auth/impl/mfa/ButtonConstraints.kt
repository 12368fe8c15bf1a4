package com.pelnenix.auth.impl.mfa

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the loading indicator
 */
internal val ButtonConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
