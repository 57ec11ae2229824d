/*
 * Stores the type 5 dynamic service change action sub-TLV as a single value from 0 to 3. setAction
 * checks the range, writes the value with encodeInt1 and then updates itsAction, so rejected input
 * leaves the previous action in effect. The constructor takes the same route.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_DSChangeActionPanel;

import javax.swing.JPanel;

public class PHS_DSChangeAction extends SubTLV {
	
	// ***** BEGIN DOCSIS-defined fields *****
	private int itsAction = 0;
	// ***** END DOCSIS-defined fields *****
	

	public static final String typeInfo = "Dynamic Service Change Action";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");




	public PHS_DSChangeAction(TLV parent, int action) throws Exception {
		super(parent);
		setType(5);

		setAction(action);
	}

	// ***** BEGIN DOCSIS-specific methods *****
	private void checkConstraints(int action) throws Exception {
		// Only 0, 1, 2 and 3 pass: -1 fails the first test and 4 fails the second, each with a
		// plain Exception.
		if(action < 0x00) throw new Exception("Action must be between 0 and 3");
		if(action > 0x03) throw new Exception("Action must be between 0 and 3");
	}

	// Set the dynamic service change action
	public void setAction(int action) throws Exception {
		checkConstraints(action);

		this.setData(encodeInt1(action));
		itsAction = action;
	}

	// Get the dynamic service change action
	public int getAction() {
		return itsAction;
	}
	// ***** END DOCSIS-specific methods *****

	@Override
	public String getShowValue() {
		// Shows the bare number, not a name for the action.
		return "" + itsAction;
	}


	@Override
	public String getTypeInfo() { return typeInfo; }

	@Override
	public JPanel showGUI() {
		return new PHS_DSChangeActionPanel(this);
	}
}
