/*
 * Mutable map that copies the seven fields of a flag decision, each stored under a key spelled
 * like its field name.
 */
package experiment;

import java.util.HashMap;

public class ExperimentDecisionMap extends HashMap<String, Object> {
  public ExperimentDecisionMap(DecisionNotice.FlagDecisionInfo decision) {
    put("flagKey", decision.flagKey);
    // Values are stored as they are, so a null field becomes a null entry.
    put("enabled", decision.enabled);
    put("variables", decision.variables);
    put("variationKey", decision.variationKey);
    put("ruleKey", decision.ruleKey);
    put("reasons", decision.reasons);
    put("decisionEventDispatched", decision.decisionEventDispatched);
  }
}
