/*
 * Supplies a map of string keys to string values.
 */
package experiment;

import java.util.Map;

public interface MapProvider {
  Map<String, String> get();
}
