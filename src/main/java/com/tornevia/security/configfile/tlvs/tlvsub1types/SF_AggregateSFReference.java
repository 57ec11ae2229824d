/*
 * Holds the aggregate service flow reference, sub-TLV type 36, as a number cached in a field and
 * encoded by encodeInt2 when setNumber runs.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * <b>Aggregate Service Flow Reference</b>: TLVType = 36.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_AggregateSFReference extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Aggregate Service Flow Reference";
	public static final String fullTypeInfo = typeInfo.concat(" (36)");
	
	/**
	 * Holds -1 only until the constructor's setNumber call completes; after that it mirrors the
	 * last value set.
	 */
	private int itsReference = -1;

	public SF_AggregateSFReference(TLV parent, int reference) throws Exception {
		super(parent);
		this.setType(36);
		this.setNumber(reference);
	}
	
	private void checkConstraints(int reference) throws InvalidNumberException  {
		// Valid references are 1 to 65535; both 0 and 65536 raise InvalidNumberException carrying
		// those bounds.
		if(reference < 1) throw new InvalidNumberException(this, 1, 65535);
		if(reference > 65535) throw new InvalidNumberException(this, 1, 65535);
	}
	
	public void setNumber(int ref) throws InvalidNumberException, InvalidLengthException {
		if(!ConfigFile.getCheatMode()) checkConstraints(ref);
		this.setData(this.encodeInt2(ref));
		// Updated after setData, so if encoding throws the field keeps its earlier value.
		this.itsReference = ref;
	}

	public int getNumber() {
		return this.itsReference;
	}
	
	public String getShowValue() { 
		return "" + itsReference; 
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new NumberPanel(this, "Aggregate SF Reference:");
	}

}
