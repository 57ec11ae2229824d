package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * An unsigned number by which an upstream packet may be associated with this service flow
 */
public class SF_MESPReference extends SubTLV implements INumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "MESP Reference";
	/**
	 * The 37 in parentheses must match the type code set in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (37)";
	//	TlvValue
	private int itsReference = -1;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates an MESP Reference
	 * @param parent
	 * @param reference The unsigned number by which an upstream packet may be associated with this service flow
	 * @throws Exception
	 */
	public SF_MESPReference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(37);
		// This call replaces the -1 start value of itsReference, so -1 is not seen after
		// construction succeeds.
		setNumber(reference);
	}


	//================================================================================
	// methods: getters/setters
	//================================================================================
	/**
	 * Sets the unsigned number by which an upstream packet may be associated with this service flow
	 * @param ref
	 * @throws InvalidLengthException
	 */
	@Override
	public void setNumber(int ref) throws InvalidLengthException {
		// Unlike the other numeric setters here, there is no range check and no getCheatMode()
		// test; the int goes straight to encodeInt2. itsReference is assigned only after setData
		// returns, so a thrown InvalidLengthException keeps the old value.
		setData(encodeInt2(ref));
		itsReference = ref;
	}
	/**
	 * Returns the unsigned number by which an upstream packet may be associated with this service flow
	 * @return The unsigned number by which an upstream packet may be associated with this service flow
	 */
	@Override
	public int getNumber() {
		return itsReference;
	}


	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsReference+"";
	}
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	//================================================================================
	// methods: JPanel
	//================================================================================
	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "MESP Reference:");
	}
}
