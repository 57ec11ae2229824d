package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.IDropdownTlv;
import com.tornevia.security.configfile.panels.basic.DropdownPanel;

import javax.swing.JPanel;

/**
 * Type 3 AQM algorithm, one byte that selects an entry of aqms by index.
 */
public class AQM_Algorithm extends SubTLV implements IDropdownTlv {
	private int itsAlgorithm = 0;

	public static final String typeInfo = "AQM Algorithm";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	/**
	 * The index is the encoded value: 0 default, 1 DOCSIS-PIE, 2 Immediate AQM. The "aqm_algorithm"
	 * text format maps these names back to their index and reads any other text as a number.
	 */
	public static String[] aqms = new String[] { "Default", "DOCSIS-PIE", "Immediate AQM" };

	/**
	 * Goes through setNumber, so an out-of-range algorithm makes the constructor throw unless
	 * cheat mode is on.
	 */
	public AQM_Algorithm(TLV mastertlv, int algorithm) throws Exception {
		super(mastertlv);
		setType(3);
		setNumber(algorithm);
	}

	/**
	 * Accepts 0..2 inclusive, the positions of aqms.
	 */
	private void checkConstraints(int algorithm) throws InvalidNumberException {
		if (algorithm < 0) throw new InvalidNumberException(this, 0, aqms.length - 1);
		if (algorithm > aqms.length - 1) throw new InvalidNumberException(this, 0, aqms.length - 1);
	}

	public void setNumber(int algorithm) throws InvalidNumberException, InvalidLengthException {
		// With cheat mode on, the number is stored unchecked and only its low 8 bits are encoded.
		if (!ConfigFile.getCheatMode()) checkConstraints(algorithm);
		setData(encodeInt1(algorithm));
		itsAlgorithm = algorithm;
	}

	public int getNumber() {
		return itsAlgorithm;
	}

	/**
	 * A number past the list can only be stored with cheat mode on, and it is shown as plain
	 * digits.
	 */
	public String getShowValue() {
		if (getNumber() >= 0 && getNumber() < aqms.length)
			return aqms[getNumber()];
		else return "" + getNumber();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new DropdownPanel(this, "AQM Algorithm:", aqms);
	}

	/**
	 * Needs an exact, case-sensitive match; a name not in the list returns without changing the
	 * algorithm.
	 */
	public void setSelectedValue(String value) throws InvalidNumberException, InvalidLengthException {
		for (int i = 0; i < aqms.length; i++)
			if (aqms[i].equals(value)) {
				setNumber(i);
				return;
			}
	}
}
