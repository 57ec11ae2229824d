/*
 * Holds a reference number as sub-TLV type 1 beneath a TLV_MESP parent, keeping it both as an int
 * field and as encoded TLV data. The constructor, setNumber and the GUI number interface all go
 * through setReference. That method checks the range and that no other service flow uses the
 * number, unless cheat mode is on. Only then does it write the data and refresh the config file's
 * list of used references. The parent must be a TLV_MESP, because the checks and the bookkeeping
 * cast getParent() to it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;
import com.tornevia.security.configfile.tlvs.TLV_MESP;

import javax.swing.JPanel;

public class MESP_Reference extends SubTLV implements INumberTlv {

	public final static String typeInfo = "MESP Reference";
	public final static String fullTypeInfo = typeInfo + " (1)";

	/**
	 * Starts at -1, which is outside 1..65535. So the first setReference call never takes the
	 * early return, and it passes -1 to updateUsedRef as the old reference.
	 */
	private int itsReference = -1;

	public MESP_Reference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(1);
		setReference(reference);
	}

	/**
	 * The bound 65535 is the largest unsigned 16-bit value. checkUsedRef is asked with all three
	 * flags true and a final false. If it throws, the error is rewrapped with the requested
	 * number, so callers see only InvalidNumberException.
	 */
	private void checkConstraints(int reference) throws InvalidNumberException {

		if (reference < 1) {
			throw new InvalidNumberException(this, 1, 65535);
		} else if (reference > 65535) {
			throw new InvalidNumberException(this, 1, 65535);
		} else {
			// check if not used by other service flow
			boolean[] qos = { true, true, true };
			boolean available = false;
			try {
				available = ((TLV_MESP) getParent()).getConfigFile().checkUsedRef(reference, qos, false);
			} catch (Exception e) {
				throw new InvalidNumberException(this, "Can't assign ref " + reference + ":" + e.getMessage());
			}
			if (!available)
				throw new InvalidNumberException(this, "MESP Reference " + reference
						+ " in use by other service flow.");
		}
	}

	public void setReference(int ref) throws InvalidNumberException, InvalidLengthException {
		// Re-assigning the current value returns before checkConstraints. Without this, a
		// reference would be reported as in use by itself.
		if (ref == itsReference)
			return;

		int oldref = itsReference;

		if (!ConfigFile.getCheatMode())
			checkConstraints(ref);

		// setData runs before itsReference is updated. If it throws, the field still holds the old
		// number and the used-reference list is not touched.
		setData(encodeInt2(ref));
		itsReference = ref;

		// update used references list
		try {
			((TLV_MESP) getParent()).getConfigFile().updateUsedRef(oldref);
			((TLV_MESP) getParent()).getConfigFile().updateUsedRef(ref);
		} catch (Exception e) {
			throw new InvalidNumberException(this, "Error updating used references after assigning " + ref
					+ ", please check references manually!");
		}
	}

	public int getReference() {
		return itsReference;
	}

	public String getShowValue() {
		return "" + itsReference;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "MESP Reference");
	}

	public int getNumber() {
		return getReference();
	}

	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		setReference(number);
	}

}
