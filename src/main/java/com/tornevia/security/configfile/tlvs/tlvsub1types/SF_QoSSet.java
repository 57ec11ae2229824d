/*
 * Models the type 6 QoS parameter set sub-TLV, three flags packed into one byte, under a service
 * flow parent. When the parent carries a service flow reference, each change is first checked by
 * the config file's checkUsedRef, with an upstream flag taken from the parent's class. Afterwards
 * the config file's record for that reference is refreshed through updateUsedRef. A rejected
 * change throws before any field or data is touched. SF_QoSSetPanel edits the flags through the
 * three setters.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_QoSSetPanel;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;

import javax.swing.JPanel;

public class SF_QoSSet extends SubTLV {

	public static final String typeInfo = "Quality of Service Parameter Set";
	public static final String fullTypeInfo = typeInfo.concat(" (6)");

	private boolean provisioned = false;
	private boolean admitted = false;
	private boolean active = false;

	public SF_QoSSet(TLV parent, boolean prov, boolean adm, boolean act) throws Exception {
		super(parent);

		// check references
		boolean upstream = (getParent() instanceof TLV_UpstreamServiceFlow);
		// The parent must be a TLV_ServiceFlow, otherwise this cast throws. A reference of -1
		// means the flow has none, and then no check or refresh happens.
		int ref = ((TLV_ServiceFlow) parent).getReference();
		if (ref != -1) {
			if (!((TLV_ServiceFlow) parent).getConfigFile().checkUsedRef(ref, new boolean[] { prov, adm, act },
					upstream)) {
				throw new Exception("Error: Unable to set QoS params for Service Flow Reference " + ref);
			}
		}

		// Type and data are written only after the check passes, and updateUsedRef runs only once
		// the new flags are stored.
		this.setType(6);
		this.setData(this.encode(prov, adm, act));

		// refresh
		provisioned = prov;
		admitted = adm;
		active = act;

		// update references
		if (ref != -1) {
			((TLV_ServiceFlow) parent).getConfigFile().updateUsedRef(ref);
		}

	}

	/**
	 * Returns early when the value is unchanged, which skips both the check and the refresh. The
	 * check receives only the new provisioned flag, with admitted and active passed as false.
	 */
	public void setProvisioned(boolean prov) throws Exception {
		if (prov == provisioned) {
			return;
		}

		int ref = ((TLV_ServiceFlow) getParent()).getReference();
		if (ref != -1) {
			boolean upstream = (getParent() instanceof TLV_UpstreamServiceFlow);
			if (!((TLV_ServiceFlow) getParent()).getConfigFile().checkUsedRef(ref, new boolean[] { prov, false, false },
					upstream)) {
				throw new Exception("Error: Unable to set QoS param provisioned for Service Flow Reference " + ref);
			}
		}

		provisioned = prov;
		setData(encode(provisioned, admitted, active));

		// update references
		if (ref != -1) {
			((TLV_ServiceFlow) getParent()).getConfigFile().updateUsedRef(ref);
		}
	}

	/**
	 * Same sequence as setProvisioned, except that only the admitted flag is sent to checkUsedRef.
	 */
	public void setAdmitted(boolean adm) throws Exception {
		if (adm == admitted) {
			return;
		}

		int ref = ((TLV_ServiceFlow) getParent()).getReference();
		if (ref != -1) {
			boolean upstream = (getParent() instanceof TLV_UpstreamServiceFlow);
			if (!((TLV_ServiceFlow) getParent()).getConfigFile().checkUsedRef(ref, new boolean[] { false, adm, false },
					upstream)) {
				throw new Exception("Error: Unable to set QoS param provisioned for Service Flow Reference " + ref);
			}
		}

		admitted = adm;
		setData(encode(provisioned, admitted, active));

		// update references
		if (ref != -1) {
			((TLV_ServiceFlow) getParent()).getConfigFile().updateUsedRef(ref);
		}
	}

	public void setActive(boolean act) throws Exception {
		if (act == active) {
			return;
		}

		int ref = ((TLV_ServiceFlow) getParent()).getReference();
		if (ref != -1) {
			boolean upstream = (getParent() instanceof TLV_UpstreamServiceFlow);
			if (!((TLV_ServiceFlow) getParent()).getConfigFile().checkUsedRef(ref, new boolean[] { false, false, act },
					upstream)) {
				throw new Exception("Error: Unable to set QoS param provisioned for Service Flow Reference " + ref);
			}
		}

		active = act;
		setData(encode(provisioned, admitted, active));

		// update references
		if (ref != -1) {
			((TLV_ServiceFlow) getParent()).getConfigFile().updateUsedRef(ref);
		}
	}

	public boolean getProvisioned() {
		return provisioned;
	}

	public boolean getAdmitted() {
		return admitted;
	}

	public boolean getActive() {
		return active;
	}

	public String getShowValue() {
		return "" + ((provisioned) ? "provisioned " : "") + ((admitted) ? "admitted " : "") + ((active) ? "active" : "");
	}

	/**
	 * Packs the flags into one byte: provisioned is bit 0, admitted bit 1 and active bit 2. For
	 * example, provisioned and active without admitted gives 1 + 4 = 5.
	 */
	public byte[] encode(boolean pro, boolean adm, boolean act) {
		if (pro) {
			if (adm) {
				if (act) {
					return new byte[] { 7 };
				} else {
					return new byte[] { 3 };
				}
			} else {
				if (act) {
					return new byte[] { 5 };
				} else {
					return new byte[] { 1 };
				}
			}
		} else {
			if (adm) {
				if (act) {
					return new byte[] { 6 };
				} else {
					return new byte[] { 2 };
				}
			} else {
				if (act) {
					return new byte[] { 4 };
				} else {
					return new byte[] { 0 };
				}
			}
		}
	}

	public String getTypeInfo() {
		return SF_QoSSet.typeInfo;
	}

	public JPanel showGUI() {
		return new SF_QoSSetPanel(this);
	}

}
