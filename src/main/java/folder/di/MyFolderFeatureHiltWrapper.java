package folder.di;

/**
 * Wraps the module class {@link folder.di.FolderFeatureModule} so that it can be included as part
 * of an aggregated module.
 */
@dagger.Module(
    includes = folder.di.FolderFeatureModule.class
)
public final class MyFolderFeatureHiltWrapper {
}
