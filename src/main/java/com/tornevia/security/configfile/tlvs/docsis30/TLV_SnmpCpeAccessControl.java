/*
 * Represents the type-55 on/off TLV as a boolean mirrored by a one-byte value. setEnabled is the
 * only place that changes the flag, and it rewrites the data each time, so the flag and the
 * encoded byte stay matched.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

public class TLV_SnmpCpeAccessControl extends com.tornevia.security.configfile.TLV 
	implements IOnOffTlv{

	public final static String typeInfo = "SNMP CPE Access Control";
	public final static String fullTypeInfo = typeInfo.concat(" (55)");
 		
 	private boolean isEnabled;

 	public TLV_SnmpCpeAccessControl(boolean enabled) 
 	throws InvalidLengthException, com.tornevia.security.configfile.exceptions.UnsupportedTypeException{
 		super();
 		this.setType(55);
 		this.setEnabled(enabled);
 	}

 	public boolean isEnabled() {

 		return isEnabled;
 	}

 	public String getShowValue() {

 		// The display text is "on" or "off", following the flag.
 		return (isEnabled() == true)? "on" : "off";
 	}

 	public void setEnabled(boolean enabled) throws InvalidLengthException {

 		isEnabled = enabled;
 		// True is encoded as 1 and false as 0.
 		this.setData(new byte[] {(byte) (isEnabled?1:0)});
 	}

 	public javax.swing.JPanel showGUI() {

 		return new OnOffPanel(this);
 	}

 	public String getTypeInfo() {

 		return typeInfo;
 	}
 
}
