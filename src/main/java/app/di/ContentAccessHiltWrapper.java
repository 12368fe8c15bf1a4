package app.di;

/**
 * Hilt's wrapper of the content access feature's module in the aggregated component; the
 * component's builder only takes it (a deprecated setter that checks it is not null).
 */
@dagger.Module
public final class ContentAccessHiltWrapper {
}
