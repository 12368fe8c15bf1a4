/*
 * Gives the SDK one static logging entry point that forwards every call to Timber, so messages
 * reach whatever trees were planted through addTree. The d(), i() and v() overloads that take no
 * arguments log the caller's own stack location, read from a new Throwable, instead of a message.
 * Output appears only once at least one tree is planted; until then Timber drops the calls.
 */
package com.pelnenix.sdk.log;

import java.util.List;

import timber.log.Timber;

/**
 * Facade to Timber.
 */
public final class Logger {
	public static void addTree(Timber.Tree tree) {
		Timber.plant(tree);
		// This entry is logged after planting, so the new tree receives it too, although that
		// tree's isLoggable can still filter it out.
		i("%s log tree was added", tree.getClass().getSimpleName());
	}

	public static void d() {
		Timber.d(getCodeLine());
	}

	public static void d(String message, Object... args) {
		Timber.d(message, args);
	}

	public static void d(Throwable t, String message, Object... args) {
		Timber.d(t, message, args);
	}

	public static void d(Throwable t) {
		Timber.d(t);
	}

	public static void e(String message, Object... args) {
		Timber.e(message, args);
	}

	public static void e(Throwable t, String message, Object... args) {
		Timber.e(t, message, args);
	}

	public static void e(Throwable t) {
		Timber.e(t);
	}

	private static String getCodeLine() {
		// Frame 0 is getCodeLine and frame 1 is the d(), i() or v() wrapper, so frame 2 is the
		// code that called Logger, printed as class.method(File:line).
		return new Throwable().getStackTrace()[2].toString();
	}

	/**
	 * @return A view into the forest of Trees that will receive method calls.
	 */
	public static List<Timber.Tree> getForest() {
		return Timber.forest();
	}

	public static void i() {
		Timber.i(getCodeLine());
	}

	public static void i(String message, Object... args) {
		Timber.i(message, args);
	}

	public static void i(Throwable t, String message, Object... args) {
		Timber.i(t, message, args);
	}

	public static void i(Throwable t) {
		Timber.i(t);
	}

	public static Timber.Tree tag(String tag) {
		return Timber.tag(tag);
	}

	public static void v() {
		Timber.v(getCodeLine());
	}

	public static void v(String message, Object... args) {
		Timber.v(message, args);
	}

	public static void v(Throwable t, String message, Object... args) {
		Timber.v(t, message, args);
	}

	public static void v(Throwable t) {
		Timber.v(t);
	}

	public static void w(String message, Object... args) {
		Timber.w(message, args);
	}

	public static void w(Throwable t, String message, Object... args) {
		Timber.w(t, message, args);
	}

	public static void w(Throwable t) {
		Timber.w(t);
	}

	public static void wtf(String message, Object... args) {
		Timber.wtf(message, args);
	}

	public static void wtf(Throwable t, String message, Object... args) {
		Timber.wtf(t, message, args);
	}

	public static void wtf(Throwable t) {
		Timber.wtf(t);
	}
}
