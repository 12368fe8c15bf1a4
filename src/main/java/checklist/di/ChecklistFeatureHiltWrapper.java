package checklist.di;

/**
 * Wraps the module class {@link checklist.di.ChecklistModule} so that it can be included as part
 * of an aggregated module.
 */
@dagger.Module(
    includes = checklist.di.ChecklistModule.class
)
public final class ChecklistFeatureHiltWrapper {
}
