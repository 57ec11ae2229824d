/*
 * Holds a dynamic service change action sub-entry of type 7. Its value is limited to 0, 1 or 2 and
 * is encoded through encodeInt1, with a copy in an int field that the getters and the panel read.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.CLAS_DSChangeActionPanel;

import javax.swing.JPanel;

public class CLAS_DSChangeAction extends SubTLV{
	public static final String typeInfo = "Dynamic Service Change Action";
	public static final String fullTypeInfo = typeInfo + " (7)";
	private int itsAction;

	/**
	 * itsAction starts at 0 but is overwritten only after setAction accepts the argument; a
	 * rejected value makes the constructor throw.
	 */
	public CLAS_DSChangeAction(TLV  parent, int action) throws Exception{
		super(parent);
		itsAction = 0;
		setType(7);
		setAction(action);
	}
	
	private void checkConstraints(int action) throws Exception{
		if (action < 0) throw new Exception("Action must be between 0 and 2");
		if (action > 2) throw new Exception("Action must be between 0 and 2");
	}
	
	/**
	 * Checks before storing, so 3 or -1 throws and neither the data nor itsAction changes.
	 */
	public void setAction(int action) throws Exception{
		checkConstraints(action);
		setData(encodeInt1(action));
		itsAction = action;
	}
	
	public int getAction(){
		return itsAction;
	}

	public String getShowValue() {
		return "" + itsAction;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new CLAS_DSChangeActionPanel(this);
	}
}
