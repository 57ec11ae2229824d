package com.tornevia.security.configfile;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's externalized strings, read from messages.properties in this package.
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.tornevia.security.configfile.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * A key missing from the bundle comes back as !key!, so it shows up in the GUI.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
