package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * filename : TLV_NetworkAccessControl.java$ <br><br>
 *
 * Contains a TLV of type 03.<br>
 * This field kind contains data in the form of a binary integer value 0..1<br>
 */
public class TLV_NetworkAccessControl extends TLV implements IOnOffTlv {

	/**
	 * Mirrors the single data byte and changes only through setEnabled.
	 */
	private boolean access;
	public static final String typeInfo     = "Network Access Control";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");


	/**
	 * Constructor for TLV_NetworkAccessControl.
	 *
	 * @throws InvalidLengthException         TLV length does not meet constraints.
	 * @throws UnsupportedTypeException       If this TLV does not support type.
	 */
	public TLV_NetworkAccessControl(boolean b) throws InvalidLengthException, UnsupportedTypeException {
		super();
		setType(3);
		// Goes through setEnabled so the field and the encoded byte are set together.
		setEnabled(b);
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getTypeInfo()
	 */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.IOnOffTlv#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return access;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return isEnabled() ?  "on" : "off";
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.IOnOffTlv#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		access = onOff;
		// Encodes true as 1 and false as 0 in one byte. The field is already updated if setData
		// throws.
		setData(new byte[] {(byte)(access ? 1 : 0)});
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvGUI#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this);
	}

}
