// Stand-in for the New Relic agent's JSONObjectInstrumentation (com.newrelic.agent.android is
// served by no registry here). A plain stand-in: the object is written as it is, unmeasured.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {}

    public static String toString(JSONObject object) { return object.toString(); }
}
