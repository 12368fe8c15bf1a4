/*
 * Timber tree that discards everything: isLoggable returns false, so its empty log method receives
 * no entries.
 */
package com.pelnenix.sdk.log;

import timber.log.Timber;

public class TestBehaviour extends Timber.Tree {
	@Override
	protected boolean isLoggable(final String tag, final int priority) {
		return false;
	}

	@Override
	protected void log(final int priority, final String tag, final String message, final Throwable t) {
	}
}
