/*
 * Holds a type 3 sub-TLV whose value is an IEEE 802.1ad tag kept as raw bytes and edited as hex in
 * a MaskPanel. Both the constructor and setMask run checkConstraints unless cheat mode is on, so a
 * tag of any length but 4 bytes is refused before setData stores it. getShowValue and getMask both
 * return the hex form of whatever getValue gives back.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Service Multiplexing Value IEEE 802.1ad (3)
 */
public class L2VPN_NSI_Ieee8021ad extends SubTLV implements IMaskTlv {
	
	public static final String typeInfo = "Service Multiplexing Value IEEE 802.1ad";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");
	
  public L2VPN_NSI_Ieee8021ad(TLV parenttlv, byte[] vlan) throws Exception {
    super(parenttlv);
    setType(3);
    if(!ConfigFile.getCheatMode()){checkConstraints(vlan);}
    setMask(vlan);
  }
  
  /**
   * Only the length is checked, never the content: a 2-byte array fails with "(got 2)", and any
   * 4-byte array passes.
   */
  public void checkConstraints(byte[] vlan) throws Exception {
	if(vlan.length != 4) {
		throw new Exception("IEEE 802.1ad tag must be 4 bytes long. (got " + vlan.length + ")");
	}
  }
  
  /**
   * setMask applies checkConstraints too, outside cheat mode, so a value edited in the mask panel
   * is checked like one given to the constructor.
   */
  public void setMask(byte[] vlan) throws Exception {
    if(!ConfigFile.getCheatMode()){checkConstraints(vlan);}
    setData(vlan);
  }
  
  public String getMask() {
    Binary2Plaintext bin2p = new Binary2Plaintext(getValue());
    return bin2p.getHexRepresentation();
  }

  public String getShowValue() {
    return getMask();
  }

  public String getTypeInfo() {
    return typeInfo;
  }

  /**
   * The panel label states the same 4-byte size that checkConstraints enforces.
   */
  public JPanel showGUI(){
    return new MaskPanel(this, "IEEE 802.1ad Tag (4-byte hex): ");
  }

}
