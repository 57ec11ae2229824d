/*
 * Holds a type 8 sub-TLV whose value is an IEEE 802.1ad S-TPID kept as raw bytes and edited as hex
 * in a MaskPanel. Both the constructor and setMask run checkConstraints unless cheat mode is on,
 * so a value of any length but 2 bytes is refused before setData stores it. getShowValue and
 * getMask both return the hex form of whatever getValue gives back.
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
 * Service Multiplexing Value IEEE 802.1ad S-TPID (8)
 */
public class L2VPN_NSI_Ieee8021ad_Stpid extends SubTLV implements IMaskTlv {
	
	public static final String typeInfo = "Service Multiplexing Value IEEE 802.1ad S-TPID";
	public static final String fullTypeInfo = typeInfo.concat(" (8)");
	
  public L2VPN_NSI_Ieee8021ad_Stpid(TLV parenttlv, byte[] vlan) throws Exception {
    super(parenttlv);
    setType(8);
    // In cheat mode no length is enforced here or in setMask, and the bytes go to setData as
    // given.
    if(!ConfigFile.getCheatMode()){checkConstraints(vlan);}
    setMask(vlan);
  }
  
  /**
   * Only the length is checked: a 4-byte array fails with "(got 4)", and any 2-byte value passes.
   */
  public void checkConstraints(byte[] vlan) throws Exception {
	if(vlan.length != 2) {
		throw new Exception("IEEE 802.1ad S-TPID must be 2 bytes long. (got " + vlan.length + ")");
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

  public JPanel showGUI(){
    return new MaskPanel(this, "IEEE 802.1ad S-TPID (2-byte hex): ");
  }

}
