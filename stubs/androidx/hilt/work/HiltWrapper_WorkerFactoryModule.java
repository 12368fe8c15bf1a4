// Stand-in for androidx.hilt:hilt-work's HiltWrapper_WorkerFactoryModule, the module that the app's
// generated Hilt component lists (hilt-work is served only as 1.3.0, built for Hilt 2.54).
package androidx.hilt.work;

public final class HiltWrapper_WorkerFactoryModule {
}
