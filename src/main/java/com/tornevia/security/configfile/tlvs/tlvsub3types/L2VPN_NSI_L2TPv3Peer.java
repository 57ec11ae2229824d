/*
 * Holds a type 5 sub-TLV carrying an L2TPv3 peer address as one address-type byte followed by the
 * IPv4 or IPv6 address bytes. setAddress validates and prefixes the bytes on the way in, and
 * getShowValue strips that prefix on the way out to print the address as text; getAddress returns
 * the same string.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IAddressTlv;
import com.tornevia.security.configfile.panels.basic.Ipv4OrIpv6AddressPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;

import javax.swing.JPanel;

/**
 * Service Multiplexing Value L2TPv3 Peer (5)
 */
public class L2VPN_NSI_L2TPv3Peer extends SubTLV implements IAddressTlv {
	
	public static final String typeInfo = "Service Multiplexing Value L2TPv3 Peer";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");
	
  public L2VPN_NSI_L2TPv3Peer(
    TLV parenttlv,
    byte[] address)
    throws Exception {
    super(parenttlv);
    setType(5);
    setAddress(address);
  }
 
  private void checkConstraints(byte[] value) throws Exception {
	if(value.length != 4 && value.length != 16) {
		throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
	}
  }
  
  public void setAddress(byte[] value) throws Exception {
    if(!ConfigFile.getCheatMode()){checkConstraints(value);}
    
    // prepend the address type byte: 1 for IPv4, 2 otherwise
    byte[] type_address = new byte[value.length+1];
    // A 4-byte address becomes 5 stored bytes starting with 1, and a 16-byte one becomes 17
    // starting with 2. In cheat mode any other length also gets 2.
    if(value.length == 4) {
    	type_address[0] = 0x01;
    } else {
    	type_address[0] = 0x02;
    }
    for(int i=0; i < value.length ; i++) {
    	type_address[i+1] = value[i];
    }
    setData(type_address);
  }

  public String getAddress() {
    return getShowValue();
  }

  public String getShowValue() {
	  // Drops the type byte; this relies on the stored value having at least that one byte, which
	  // setAddress always writes.
	  byte[] address = new byte[getValue().length-1];
	  System.arraycopy(getValue(), 1, address, 0, address.length);
	  
	  try {
		if (address.length == 4) return Inet4Address.getByAddress(address).getHostAddress();
		if (address.length == 16) return Inet6Address.getByAddress(address).getHostAddress();
	} catch (UnknownHostException e) {
		e.printStackTrace();
	}
	  
	  // if we reach this, we simply can't find an IP string to show
	  Binary2Plaintext bin2p = new Binary2Plaintext(getValue());
	  // Reached when the address part is neither 4 nor 16 bytes, e.g. one stored in cheat mode;
	  // the hex covers the whole stored value, type byte included.
	  return bin2p.getHexRepresentation();
  }

  public String getTypeInfo() {
    return typeInfo;
  }

  public JPanel showGUI(){
    return new Ipv4OrIpv6AddressPanel(this);
  }
}
