/*
 * MapProvider that reports an experiment key and a variation key as a two-entry map.
 */
package experiment;

import java.util.HashMap;
import java.util.Map;

public class ExperimentVariationInfo implements MapProvider {
  public final String experimentKey;
  public final String variationKey;

  public ExperimentVariationInfo(String experimentKey, String variationKey) {
    this.experimentKey = experimentKey;
    this.variationKey = variationKey;
  }

  @Override
  public Map<String, String> get() {
    // Builds a fresh mutable map on every call, so callers can change it without touching this
    // object. Null keys are stored as null values.
    HashMap<String, String> variationInfo = new HashMap<>();
    variationInfo.put("experimentKey", experimentKey);
    variationInfo.put("variationKey", variationKey);
    return variationInfo;
  }
}
