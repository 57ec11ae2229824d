package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_IdentifierPanel;

import javax.swing.JPanel;

/**
 * 32-bit representation of the Service Flow identifier
 */
public class SF_Identifier extends SubTLV{

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Service Flow Identifier";
	/**
	 * The number in parentheses must match the type code passed to setType in the constructor, 2
	 * here.
	 */
	public static final String fullTypeInfo = typeInfo + " (2)";
	//	TlvValue
	private long itsID = 0;


	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Service Flow Identifier
	 * @param parent
	 * @param id 32-bit representation of the Service Flow identifier
	 * @throws Exception
	 */
	public SF_Identifier(TLV parent, long id) throws Exception {
		super(parent);
		setType(2);
		// The constructor goes through setID, so a new identifier gets the same range check and
		// encoding as a later edit.
		setID(id);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long rate) throws Exception{
		// The accepted range is 0 to 4294967295. The L suffix on 0xFFFFFFFFL keeps the bound a
		// long, because the int literal 0xFFFFFFFF is -1 and would reject every non-negative ID.
		if (rate < 0) throw new Exception("ID must be between 0 and 4294967295");
		if (rate > 0xFFFFFFFFL) throw new Exception("ID must be between 0 and 4294967295");
	}

	/**
	 * Sets the 32-bit Service Flow Identifier
	 * @param id
	 * @throws Exception
	 */
	public void setID(long id) throws Exception {
		// When getCheatMode() returns true, the range check is skipped and any long is encoded.
		// itsID is set only after setData returns, so a throw leaves the previous value in place.
		if (!ConfigFile.getCheatMode()) checkConstraints(id);
		setData(encodeLong(id));
		itsID = id;
	}
	/**
	 * Returns the 32-bit Service Flow Identifier
	 * @return The 32-bit Service Flow Identifier
	 */
	public long getID() {
		return itsID;
	}


	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsID+"";
	}
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	//================================================================================
	// methods: JPanel
	//================================================================================
	@Override
	public JPanel showGUI() {
		return new SF_IdentifierPanel(this);
	}
}
