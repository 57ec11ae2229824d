/*
 * Represents a type 81 TLV that carries a manufacturer CVC chain as raw, unparsed bytes and shows
 * them as hex. It keeps a reference to the owning ConfigFile so that the editing panel can reach
 * it.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.CVCChainPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class TLV_CVCChain extends TLV {
	public final static String typeInfo = "Manufacturer CVC Chain";
	public final static String fullTypeInfo = typeInfo + " (81)";

	private ConfigFile itsConfigFile = null;
	

	public ConfigFile getConfigFile()
	{
		return itsConfigFile;
	}
	
	/**
	 * @param b the 'Value' of this TLV
	 * @throws InvalidLengthException
	 */

	public TLV_CVCChain(ConfigFile file, byte[] b) throws InvalidLengthException, UnsupportedTypeException {
		setType(81);
		setData(b);
		itsConfigFile=file;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * The panel receives both this TLV and its config file, which is null if the constructor was
	 * given null.
	 */
	public JPanel showGUI() {
		return new CVCChainPanel(this,this.getConfigFile()); 
	}

	public String getShowValue()
	{
		Binary2Plaintext b2p = new Binary2Plaintext(this.getValue());
		return (b2p.getHexRepresentation());
	}

}
