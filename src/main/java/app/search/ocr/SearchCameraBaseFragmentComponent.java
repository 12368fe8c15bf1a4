/*
 * Entry point that inject() calls on the fragment component to fill a SearchCameraFragment's
 * members.
 */
package app.search.ocr;

public interface SearchCameraBaseFragmentComponent {
    void injectSearchCameraBaseFragment(SearchCameraFragment searchCameraFragment);
}
