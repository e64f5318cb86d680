/*
 * logEvent ignores its item name and type and has no effect.
 */
package com.drarimex.apps.ayurcare.util;

public class EventLogger {

	public static void logEvent(final String itemName, final String itemType) {
	}

}
