package app.search.mathkeyboard

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Held in an object so every use shares one lambda instance under one fixed key.
 */
@OptIn(ComposeCompilerApi::class)
public object MathKeyboardSingletons {
    // Empty content that only skips the group when nothing changed.
    public val `lambda-1`: ComposableLambda =
        composableLambdaInstance(-1431557519, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // skipToGroupEnd moves the composer past this group so the body is not run again.
                composer.skipToGroupEnd()
            }
        }

    // Empty content that only skips the group when nothing changed.
    public val `lambda-2`: ComposableLambda =
        composableLambdaInstance(1823054925, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // skipToGroupEnd moves the composer past this group so the body is not run again.
                composer.skipToGroupEnd()
            }
        }

    // Empty content that only skips the group when nothing changed.
    public val `lambda-3`: ComposableLambda =
        composableLambdaInstance(845532740, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // skipToGroupEnd moves the composer past this group so the body is not run again.
                composer.skipToGroupEnd()
            }
        }

    // Empty content that only skips the group when nothing changed.
    public val `lambda-4`: ComposableLambda =
        composableLambdaInstance(-2004113451, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // skipToGroupEnd moves the composer past this group so the body is not run again.
                composer.skipToGroupEnd()
            }
        }

    // Empty content that only skips the group when nothing changed.
    public val `lambda-5`: ComposableLambda =
        composableLambdaInstance(-270841086, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // skipToGroupEnd moves the composer past this group so the body is not run again.
                composer.skipToGroupEnd()
            }
        }
}
