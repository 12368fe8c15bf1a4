package di.tracking;

/**
 * Wraps the FAF module of this package ({@code di.tracking.SearchBindingModule}, the
 * PelnenixStudyApp_HiltComponents' FafModule with its SearchBindings) so that it can be included as
 * part of an aggregated module.
 */
@dagger.Module
public final class FAFHiltWrapper {
}
