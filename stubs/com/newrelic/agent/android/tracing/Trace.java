// Stand-in for the New Relic Android agent's Trace (the agent is served by no registry): the
// method trace that instrumented classes are handed through TraceFieldInterface. Nothing is traced.
package com.newrelic.agent.android.tracing;

public class Trace {
}
