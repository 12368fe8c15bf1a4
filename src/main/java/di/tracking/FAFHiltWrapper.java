package di.tracking;

/**
 * Wraps the FAF module ({@code app.faf.di.FafEditorModule}, the component's fAFModule) so that it
 * can be included as part of an aggregated module.
 */
@dagger.Module
public final class FAFHiltWrapper {
}
