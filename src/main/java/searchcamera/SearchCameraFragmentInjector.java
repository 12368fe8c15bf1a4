/*
 * Lets the generated component inject SearchCameraFragment's members through one method.
 */
package searchcamera;

public interface SearchCameraFragmentInjector {
  void injectSearchCameraFragment(app.search.ocr.SearchCameraFragment fragment);
}
