/*
 * Holds a classifier reference sub-entry of type 1, a value in 1..255 encoded with encodeInt1, and
 * keeps the owning packet classifier's register of used references in step. Each set checks the
 * parent's used() first, then releases the old reference and records the new one. As a result, a
 * value already registered with the parent cannot be taken again.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.panels.sub1panels.CLAS_ClassifierReferencePanel;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;

import javax.swing.JPanel;

public class CLAS_ClassifierReference extends SubTLV{
	public static final String typeInfo = "Classifier Reference";
	public static final String fullTypeInfo = typeInfo + " (1)";
	private int itsReference;
		
	/**
	 * The parent must be a packet classifier, because the checks cast getParent() to it.
	 * itsReference starts at 0, so the first release call passes 0, which is outside the valid
	 * range.
	 */
	public CLAS_ClassifierReference(TLV_PacketClassifier  parent, int reference) throws Exception{
		super(parent);
		itsReference = 0;
		
		setType(1);
		setReference(reference);
	}
	
	/**
	 * Rejects values outside 1..255 and any value the parent reports as used; these checks run
	 * before any data or register change.
	 */
	private void checkConstraints(int reference) throws Exception{
		if (reference < 1) throw new Exception("Reference must be between 1 and 255");
		if (reference > 255) throw new Exception("Reference must be between 1 and 255");
		if (((TLV_PacketClassifier)getParent()).used(reference)) throw new Exception("Reference already in use.");
	}
	
	public void setReference(int ref) throws Exception{
		checkConstraints(ref);
		setData(encodeInt1(ref));
		((TLV_PacketClassifier)getParent()).removeUsedRef(itsReference);
		((TLV_PacketClassifier)getParent()).addUsedRef(ref);
		itsReference = ref;
	}
	
	public int getReference(){
		return itsReference;
	}

	public String getShowValue() {
		return "" + itsReference;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new CLAS_ClassifierReferencePanel(this);
	}
}
