package com.pelnenix.sdk.kermit.commands;

import com.google.gson.Gson;

/**
 * Base of a command's parameters, read from the request's JSON payload.
 */
public abstract class CommandParams {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
