/*
 * Holds the service flow reference (type 3) of a classifier as an int limited to 1 to 65535.
 * setReference is the setter that checks the value, encodes it through encodeInt2 and stores it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.CLAS_ServiceFlowReferencePanel;

import javax.swing.JPanel;

/***************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > SERVICE FLOW REFERENCE (TYPE 3)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 3 (Service Flow Reference) field found in a DSx message Classifier TLV
 * </br>
 *
 */

public class CLAS_ServiceFlowReference extends SubTLV {
	public static final String	typeInfo		= "Service Flow Reference";
	public static final String	fullTypeInfo	= typeInfo.concat(" (3)");

	private int itsReference = 0;

	public CLAS_ServiceFlowReference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(3);
		setReference(reference);
	}

	/**
	 * Both bounds are inclusive: 0 and 65536 raise a plain Exception with the range message, while
	 * 1 and 65535 pass.
	 */
	private void checkConstraints(int reference) throws Exception {
		if (reference < 1) {
			throw new Exception("Reference must be between 1 and 65535");
		}
		if (reference > 65535) {
			throw new Exception("Reference must be between 1 and 65535");
		}
	}

	public void setReference(int ref) throws Exception {
		// Checking first means a rejected reference leaves the previous data and itsReference
		// untouched.
		checkConstraints(ref);
		setData(encodeInt2(ref));
		itsReference = ref;
	}

	public int getReference() {
		return itsReference;
	}

	@Override
	public String getShowValue() {
		return "" + itsReference;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new CLAS_ServiceFlowReferencePanel(this);
	}
}
