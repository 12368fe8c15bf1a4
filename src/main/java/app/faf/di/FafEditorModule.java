/*
 * Empty Dagger module that only includes SearchBindsModule's bindings for the Faf editor.
 */
package app.faf.di;

import dagger.Module;

@Module(includes = {SearchBindsModule.class})
public final class FafEditorModule {
}
