package com.pelnenix.sdk.inapppurchase.events;

/**
 * CatalogService's state on the event bus: result -1 an error (with its message), 1 the store's
 * inventory is read, 2 there is nothing to ask the store for, 0 the catalog is ready.
 */
public class CatalogReadyEvent {

    public final int result;
    public final String message;

    public CatalogReadyEvent(int result, String message) {
        this.result = result;
        this.message = message;
    }
}
