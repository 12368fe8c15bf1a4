/*
 * Base of SolutionCommentsActivity that wires it to Hilt. The constructor registers a
 * context-available listener, and when the activity's context becomes available the listener calls
 * inject, which fills the activity's @Inject fields through its component. A flag makes that
 * happen at most once per instance.
 */
package com.pelnenix.tbs.screens.solutionsComments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.comments.CommentsActivity;

abstract class Hilt_SolutionCommentsActivity extends CommentsActivity {
    private boolean injected = false;

    public Hilt_SolutionCommentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The listener runs during the androidx ComponentActivity onCreate, so the
                // injected fields are set only once super.onCreate has run.
                Hilt_SolutionCommentsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // inject is public, so this guard keeps a second call from replacing fields that are
        // already in use.
        if (!this.injected) {
            this.injected = true;
            ((SolutionCommentsActivity_GeneratedInjector) generatedComponent()).injectSolutionCommentsActivity((SolutionCommentsActivity) this);
        }
    }
}
