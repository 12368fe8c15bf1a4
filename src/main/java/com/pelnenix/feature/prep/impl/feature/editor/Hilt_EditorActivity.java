package com.pelnenix.feature.prep.impl.feature.editor;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

/** Hilt's base of EditorActivity (no Gradle plugin here, so it stands in source): injects it once, through the component's {@link Injector}. */
public abstract class Hilt_EditorActivity extends PelnenixActivityV2 {
    /** The component implements this so that EditorActivity's members can be injected. */
    public interface Injector {
        void injectEditorActivity(EditorActivity activity);
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((Injector) generatedComponent()).injectEditorActivity((EditorActivity) this);
    }
}
