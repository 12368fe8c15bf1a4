package com.pelnenix.auth.impl.mfa

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for the title text
 */
internal val TitleConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    bottom.linkTo(parent.bottom)
}
