// Stand-in for the New Relic Android agent's TraceFieldInterface (the agent is served by no
// registry): instrumented activities and fragments take their trace through it.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
