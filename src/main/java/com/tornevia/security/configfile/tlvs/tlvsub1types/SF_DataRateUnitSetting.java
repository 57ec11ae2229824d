package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_DataRatePanel;

import javax.swing.JPanel;

/**
 * Sub-TLV type 41, stored as a single byte that selects the unit of the flow's rate values.
 */
public class SF_DataRateUnitSetting extends SubTLV {

	public static final String typeInfo = "Data Rate Unit Setting";
	public static final String fullTypeInfo = typeInfo.concat(" (41)");

	/**
	 * The index is the encoded value: 0 bps, 1 kbps, 2 Mbps, 3 Gbps. These are also the names the
	 * "datarates" text format reads back.
	 */
	public String[] rates = { "bps", "kbps", "Mbps", "Gbps" };
	private int itsRate = 0;

	public SF_DataRateUnitSetting(TLV parent, int rate) throws Exception {
		super(parent);
		this.setType(41);
		this.setDataRate(rate);
	}

	/**
	 * Accepts 0 to 3; anything above 3 is rejected as reserved.
	 */
	private void checkConstraints(int rate) throws Exception {
		if (rate < 0) {
			throw new Exception("Reserved.");
		}

		if (rate > 3) {
			throw new Exception("Reserved.");
		}

	}

	/**
	 * The byte cast keeps only the low 8 bits. In cheat mode 257 is written as 1 while itsRate
	 * stays 257.
	 */
	public void setDataRate(int rate) throws Exception {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(rate);
		}
		byte[] byteArray = new byte[1];
		byteArray[0] = (byte) rate;
		this.setData(byteArray);
		this.itsRate = rate;
	}

	public int getDataRate() {
		return this.itsRate;
	}

	public String getShowValue() {
		return "" + (itsRate >= 0 && itsRate < rates.length ? rates[itsRate] : itsRate);
	}

	public String getTypeInfo() {
		return SF_DataRateUnitSetting.typeInfo;
	}

	public JPanel showGUI() {
		return new SF_DataRatePanel(this);
	}
}
