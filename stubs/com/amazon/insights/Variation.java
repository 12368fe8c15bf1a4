package com.amazon.insights;

import java.util.Map;

/** Stand-in for one test's variation, its variables by name (see {@link AmazonInsights}). */
public class Variation {
    private final Map<String, String> variables;

    Variation(Map<String, String> variables) {
        this.variables = variables;
    }

    public boolean containsVariable(String name) {
        return variables.containsKey(name);
    }

    public String getVariableAsString(String name, String defaultValue) {
        String value = variables.get(name);
        return value != null ? value : defaultValue;
    }
}
