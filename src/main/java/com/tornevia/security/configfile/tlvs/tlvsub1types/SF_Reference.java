/*
 * Holds the type 1 service flow reference sub-TLV. The value is checked against the range 1 to
 * 65535 and against the parent flow's current QoS flags through the config file, then encoded with
 * encodeInt2.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_ReferencePanel;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;

import javax.swing.JPanel;

public class SF_Reference extends SubTLV {

	public static final String typeInfo = "Service Flow Reference";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	/**
	 * -1 marks that no reference is set yet, so the first setReference call never takes the
	 * unchanged early return for an in-range value.
	 */
	private int itsReference = -1;

	public SF_Reference(TLV parent, int reference) throws Exception {
		super(parent);

		this.setType(1);
		this.setReference(reference);
	}

	private void checkConstraints(int reference) throws Exception {
		if (reference < 1) {
			throw new Exception("Reference must be between 1 and 65535");
		}

		if (reference > 65535) {
			throw new Exception("Reference must be between 1 and 65535");
		}

		// The parent's current QoS flags decide whether this reference may be used. In cheat mode
		// this check is skipped along with the range check.
		boolean[] qos = ((TLV_ServiceFlow) getParent()).getQosSettings();

		boolean upstream = (getParent() instanceof TLV_UpstreamServiceFlow);
		if (!((TLV_ServiceFlow) getParent()).getConfigFile().checkUsedRef(reference, qos, upstream)) {
			throw new Exception("Reference cannot be used with current QoS settings.");
		}

	}

	public void setReference(int ref) throws Exception {
		if (ref == itsReference) {
			return;
		}

		int oldref = itsReference;
		
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(ref);
		}
		// After the new value is stored, the config file refreshes both the reference given up and
		// the one taken. On the first call the one given up is -1.
		this.setData(this.encodeInt2(ref));
		this.itsReference = ref;

		((TLV_ServiceFlow) getParent()).getConfigFile().updateUsedRef(oldref);
		((TLV_ServiceFlow) getParent()).getConfigFile().updateUsedRef(ref);
	}

	public int getReference() {
		return itsReference;
	}

	public String getShowValue() {
		return "" + itsReference;
	}

	public String getTypeInfo() {
		return SF_Reference.typeInfo;
	}

	public JPanel showGUI() {
		return new SF_ReferencePanel(this);
	}
}
