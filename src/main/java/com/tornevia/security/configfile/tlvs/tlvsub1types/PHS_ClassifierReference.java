/*
 * Models the type 1 classifier reference sub-TLV, a value from 1 to 255, and keeps a typed link to
 * its TLV_PHS parent so callers can reach the enclosing ConfigFile. setReference checks the range,
 * writes the value with encodeInt1 and then records it, so failed input leaves the old reference.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_ClassifierReferencePanel;
import com.tornevia.security.configfile.tlvs.TLV_PHS;

import javax.swing.JPanel;

public class PHS_ClassifierReference extends SubTLV {
	// ***** BEGIN DOCSIS-defined fields *****
	private int itsReference = 0;
	// ***** END DOCSIS-defined fields *****

	private TLV_PHS itsParent = null;

	public static final String typeInfo = "Classifier Reference";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");




	public PHS_ClassifierReference(TLV parent, int reference) throws Exception {
		super(parent);
		// The cast runs before setType, so building this with any parent that is not a TLV_PHS
		// fails with ClassCastException.
		itsParent = (TLV_PHS) parent;
		setType(1);

		setReference(reference);
	}

	// ***** BEGIN DOCSIS-specific methods *****
	private void checkConstraints(int reference) throws Exception {
		if(reference < 0x01) throw new Exception("Reference must be between 1 and 255");
		if(reference > 0xff) throw new Exception("Reference must be between 1 and 255");
	}

	public ConfigFile getConfigFile() {
		// Delegates to the parent PHS TLV stored by the constructor.
		return itsParent.getConfigFile();
	}

	// Set the classifier reference
	public void setReference(int ref) throws Exception {
		checkConstraints(ref);

		this.setData(encodeInt1(ref));
		itsReference = ref;
	}

	// Get the classifier reference
	public int getReference() {
		return itsReference;
	}
	
	// ***** END DOCSIS-specific methods *****
	
	@Override
	public String getShowValue() {
		return "" + itsReference;
	}

	@Override
	public String getTypeInfo() { return typeInfo; }

	@Override
	public JPanel showGUI() {
		return new PHS_ClassifierReferencePanel(this);
	}
}
