package com.tornevia.security.configfile;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TlvInfo {
	
	private static final String BUNDLE_NAME = "com.tornevia.security.configfile.tlvinfo"; //$NON-NLS-1$

	/**
	 * The bundle is loaded when the class initialises, so a missing bundle makes the first use of
	 * this class fail.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private TlvInfo() {
	}

	/**
	 * retrieve infotext for given tlv name
	 * 
	 * @param tlvname
	 * @return description of the tlv
	 */
	public static String getString(String tlvname) {
		try {
			String key = tlvname;
			// Every SNMP MIB Object variant shares one bundle entry, so labels containing that
			// text need no entry of their own.
			if (tlvname.contains("SNMP MIB Object")) {
				key = "SNMP MIB Object";
			}
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives placeholder text instead of an exception, so callers always get
			// a string back.
			return ("! no info for " + tlvname + "!"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (Exception ex) {
			// Any other failure is also returned as text. A null tlvname throws at contains() and
			// ends up here.
			return ("Error fetching info for " + tlvname + ": " + ex.getMessage());
		}
	}
	
	/**
	 * Formats a tooltip for hovering over a value
	 * @param value
	 * @return formatted tooltip
	 */

	public static String formatValueHtml(String value) {
		String tooltip = value;
		tooltip = tooltip.replaceAll("\n", "<BR>");
		tooltip = new String("<html>").concat(tooltip);
		tooltip = tooltip.concat("</html>");
		return tooltip;
	}
	
	/**
	 * create html-based tooltip-text for the description of a tlv to be shown in a balloon-tooltip
	 * 
	 * @param key
	 * @return formatted tooltipinfo
	 */
	public static String getHtmlTooltip(String key) {
		String tooltip = TlvInfo.getString(key);
		tooltip = tooltip.replaceAll("\n", "<BR>");
		tooltip = new String("<html>").concat(tooltip);
		tooltip = tooltip.concat("</html>");
		return tooltip;
	}
}
