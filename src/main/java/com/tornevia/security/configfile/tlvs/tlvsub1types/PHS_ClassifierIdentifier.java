/*
 * Represents the type 2 classifier identifier sub-TLV as a number from 1 to 65535. setID checks
 * the range, writes the value with encodeInt2 and only then updates itsID, so rejected input or a
 * failed write leaves the previous identifier in place. The constructor uses the same path.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_ClassifierIdentifierPanel;

import javax.swing.JPanel;

public class PHS_ClassifierIdentifier extends SubTLV {
	// ***** BEGIN DOCSIS-defined fields *****
	private int itsID=0;
	// ***** END DOCSIS-defined fields *****

	public static final String typeInfo = "Classifier Identifier";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public PHS_ClassifierIdentifier(TLV parent, int ID) throws Exception {
		super(parent);
		setType(2);

		setID(ID);
	}



	// ***** BEGIN DOCSIS-specific methods *****
	private void checkConstraints(int reference) throws Exception {
		// Accepts 1 through 65535 inclusive: 0 fails the first check and 65536 (0x10000) fails the
		// second, each with a plain Exception that states the range.
		if(reference < 0x01) throw new Exception("ID must be between 1 and 65535");
		if(reference > 0xffff) throw new Exception("ID must be between 1 and 65535");
	}
	// Set the classifier identifier
	public void setID(int ref) throws Exception {
		checkConstraints(ref);

		this.setData(encodeInt2(ref));
		itsID = ref;
	}

	// Get the classifier identifier
	public int getID() {
		return itsID;
	}
	// ***** END DOCSIS-specific methods *****

	@Override
	public String getShowValue() {
		return "" + itsID;
	}


	@Override
	public String getTypeInfo() { return typeInfo; }

	@Override
	public JPanel showGUI() {
		return new PHS_ClassifierIdentifierPanel(this);
	}
}
