/*
 * MapProvider whose get always returns an immutable empty map.
 */
package experiment;

import java.util.Collections;
import java.util.Map;

public class EmptyExperimentMap implements MapProvider {
  @Override
  public Map<String, String> get() {
    return Collections.emptyMap();
  }
}
