/*
 * Models the type 3 service flow reference sub-TLV, a value from 1 to 65535. setReference checks
 * the range, writes the value with encodeInt2 and then records itsReference, so the field only
 * changes after the data write returns.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_ServiceFlowReferencePanel;

import javax.swing.JPanel;

public class PHS_ServiceFlowReference extends SubTLV {
	// ***** BEGIN DOCSIS-defined fields *****
	private int itsReference = 0;
	// ***** END DOCSIS-defined fields *****

	public static final String typeInfo = "Service Flow Reference";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public PHS_ServiceFlowReference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(3);

		setReference(reference);
	}

	// ***** BEGIN DOCSIS-specific methods *****
	private void checkConstraints(int reference) throws Exception {
		// Zero fails the lower test and 65536 fails the upper, each with a plain Exception whose
		// message states the range; both ends, 1 and 65535, are accepted.
		if(reference < 0x01) throw new Exception("Reference must be between 1 and 65535");
		if(reference > 0xffff) throw new Exception("Reference must be between 1 and 65535");
	}

	// Set the service flow reference
	public void setReference(int ref) throws Exception {
		checkConstraints(ref);

		this.setData(encodeInt2(ref));
		itsReference = ref;
	}

	// Get the service flow reference
	public int getReference() {
		return itsReference;
	}
	// ***** END DOCSIS-specific methods *****
	
	@Override
	public String getShowValue() {
		// Printed from the cached field, not decoded from the stored bytes.
		return "" + itsReference;
	}

	@Override
	public String getTypeInfo() { return typeInfo; }

	@Override
	public JPanel showGUI() {
		return new PHS_ServiceFlowReferencePanel(this);
	}
}
