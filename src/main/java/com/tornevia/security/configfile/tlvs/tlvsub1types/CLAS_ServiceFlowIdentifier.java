/*
 * Holds the service flow identifier (type 4) of a classifier as a long so it can span the full
 * unsigned 32-bit range; setID validates, encodes and stores each value.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.CLAS_ServiceFlowIdentifierPanel;

import javax.swing.JPanel;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > SERVICE FLOW IDENTIFIER (TYPE 4)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 4 (Service Flow Identifier) field found in a DSx message Classifier TLV
 * </br>
 *
 */

public class CLAS_ServiceFlowIdentifier extends SubTLV {
	public static final String	typeInfo		= "Service Flow Identifier";
	public static final String	fullTypeInfo	= typeInfo.concat(" (4)");

	private long itsID = 0;

	public CLAS_ServiceFlowIdentifier(TLV parent, long id) throws Exception {
		super(parent);
		setType(4);
		setID(id);
	}

	/**
	 * Accepts 1 to 4294967295 inclusive; zero, negatives and anything past the 32-bit maximum
	 * raise a plain Exception, so 4294967296 fails while 4294967295 passes.
	 */
	private void checkConstraints(long id) throws Exception {
		if (id < 1) {
			throw new Exception("Identifier must be between 1 and 4294967295");
		}
		if (id > 4294967295l) {
			throw new Exception("Identifier must be between 1 and 4294967295");
		}
	}

	public void setID(long ref) throws Exception {
		// The check runs before setData and the field update, so a failing value changes neither
		// the data nor itsID.
		checkConstraints(ref);
		setData(encodeLong(ref));
		itsID = ref;
	}

	public long getID() {
		return itsID;
	}

	@Override
	public String getShowValue() {
		return ""+itsID;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new CLAS_ServiceFlowIdentifierPanel(this);
	}

	public String getDetailedTypeInfo() {
		// The embedded line breaks split the description over three lines.
		return "This field specifies the Service Flow ID\nthat identifies the corresponding Service\nFlow.  Used in DSx messages.";
	}
}
