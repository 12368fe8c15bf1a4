/*
 * ViewModel with no logic of its own; its only member is the injected use case, which is public so
 * callers use it directly.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.subjects

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import chat.usecase.paq.PaqUseCase

class SubjectSelectionViewModel @Inject constructor(val paqUseCase: PaqUseCase) : ViewModel()
