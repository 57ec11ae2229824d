/*
 * Represents the type 4 service flow identifier sub-TLV, an unsigned 32-bit number kept in a long
 * because values above 2147483647 do not fit a Java int. setID checks the range, writes the
 * encodeLong result and only then updates itsID, so rejected input leaves the old identifier.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_ServiceFlowIdentifierPanel;

import javax.swing.JPanel;

public class PHS_ServiceFlowIdentifier extends SubTLV {
	// ***** BEGIN DOCSIS-defined fields *****
	private long itsID = 0;
	// ***** END DOCSIS-defined fields *****

	public static final String typeInfo = "Service Flow Identifier";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");

	public PHS_ServiceFlowIdentifier(TLV parent, long ID) throws Exception {
		super(parent);
		setType(4);

		setID(ID);
	}

	// ***** BEGIN DOCSIS-specific methods *****
	private void checkConstraints(long id) throws Exception {
		if(id < 0x01) throw new Exception("Identifier must be between 1 and 4294967295");
		// The upper bound 0xffffffffL is 4294967295. The L suffix keeps it a positive long,
		// because a plain 0xffffffff int literal is -1.
		if(id > 0xffffffffL) throw new Exception("Identifier must be between 1 and 4294967295");
	}
	// Set the service flow identifier
	public void setID(long ref) throws Exception {
		checkConstraints(ref);

		this.setData(encodeLong(ref));
		itsID = ref;
	}

	// Get the service flow identifier
	public long getID() {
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
		return new PHS_ServiceFlowIdentifierPanel(this);
	}
}
