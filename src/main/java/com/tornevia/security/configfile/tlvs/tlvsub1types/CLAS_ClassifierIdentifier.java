/*
 * Holds a classifier identifier sub-entry of type 2. Its value must lie in 1..65535, the unsigned
 * 16-bit range, and is encoded through encodeInt2 and also kept in an int field for the getters
 * and the panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.CLAS_ClassifierIdentifierPanel;

import javax.swing.JPanel;

public class CLAS_ClassifierIdentifier extends SubTLV{
	public static final String typeInfo = "Classifier Identifier";
	public static final String fullTypeInfo = typeInfo + " (2)";
	private int itsID;
		
	/**
	 * itsID starts at 0, a value checkConstraints rejects, and is replaced only once setID
	 * succeeds.
	 */
	public CLAS_ClassifierIdentifier(TLV  parent, int id) throws Exception{
		super(parent);
		itsID = 0;
		
		setType(2);
		setID(id);
	}

	
	private void checkConstraints(int reference) throws Exception{
		if (reference < 1) throw new Exception("ID must be between 1 and 65535");
		if (reference > 65535) throw new Exception("ID must be between 1 and 65535");
	}
	
	/**
	 * Validation runs first and the field is updated last, so a value such as 0 or 70000 throws
	 * and leaves both the data and itsID unchanged.
	 */
	public void setID(int ref) throws Exception{
		checkConstraints(ref);
		setData(encodeInt2(ref));
		itsID = ref;
	}
	
	public int getID(){
		return itsID;
	}

	public String getShowValue() {
		return "" + itsID;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new CLAS_ClassifierIdentifierPanel(this);
	}
}
