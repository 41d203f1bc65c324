/*
 * Builds log tags by putting a fixed prefix before a name, taken either as a string or as a
 * class's simple name. The level methods and logError take their arguments, but their bodies are
 * empty, so calls to them write nothing.
 */
package com.jalvovex.creator.utils;

public class LogUtils {
	private static final String LOG_PREFIX = "CD_";

	private LogUtils() {
	}

	public static String makeLogTag(String str) {
		return LOG_PREFIX + str;
	}

	/**
	 * For a class named Foo, the tag is the prefix followed by Foo.
	 */
	public static String makeLogTag(Class cls) {
		return makeLogTag(cls.getSimpleName());
	}
	public static void d(String tag, String message) {
	}
	public static void d(String tag, String message, Throwable t) {
	}

	public static void logError(Throwable throwable) {
	}

	public static void e(String tag, String message) {
	}

	public static synchronized void e(String tag, String message, Throwable t) {
	}

	public static void i(String tag, String message) {
	}

	public static void i(String tag, String message, Throwable t) {
	}

	public static void v(String tag, String message) {
	}

	public static void v(String tag, String message, Throwable t) {
	}

	public static void w(String tag, String message) {
	}

	public static void w(String tag, String message, Throwable t) {
	}

}
