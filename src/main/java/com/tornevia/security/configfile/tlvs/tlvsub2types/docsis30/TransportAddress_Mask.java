/*
 * Holds a type-2 sub-TLV whose bytes are an IPv4 or IPv6 mask followed by a 2-byte port mask, and
 * shows them as "mask/port" text. setAddress checks the length, stores the bytes through setData
 * and keeps its own copy for display. Values of any other length can exist only in cheat mode, and
 * they are displayed as raw hex.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.InvalidTransportAddressException;
import com.tornevia.security.configfile.panels.sub2panels.docsis30.TransportAddress_MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;

import javax.swing.JPanel;

public class TransportAddress_Mask extends SubTLV {		
	
	/**
	 * Copy of the last accepted bytes; it is set by the constructor's call to setAddress, so it is
	 * not null once construction succeeds.
	 */
	private byte[] itsAddress = null;
	
	public static final String typeInfo = "SNMPv1v2c Transport Address Mask";

	public static final String fullTypeInfo = typeInfo + " (2)"; 
	
	
	/** Build a SNMPv1v2c Transport Address Mask TLV (IPv4 or IPv6 mask followed by a 2-byte port mask) */
	public TransportAddress_Mask(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(2);
		setAddress(value);
	}

	
	/**
	 * Accepts exactly 6 or 18 bytes, the IPv4 and IPv6 layouts each with a trailing 2-byte port
	 * mask; an empty array or any other size throws.
	 */
	private void checkConstraints(byte[] value) throws InvalidTransportAddressException {
		if(value.length == 6 || value.length == 18){
			return;
		}else{
			throw new InvalidTransportAddressException();
		}
	}


	public void setAddress(byte[] value) throws InvalidTransportAddressException, InvalidLengthException {
		// Skipping the check in cheat mode lets odd lengths through; getShowValue then reaches its
		// final hex branch.
		if (!ConfigFile.getCheatMode()) {
			checkConstraints(value);
		}
		setData(value);
		// Cloning after setData keeps the old copy if setData throws, and keeps the copy
		// independent of the caller's array.
		itsAddress = value.clone();
	}

	public String getAddress() {
		return getShowValue();
	}
	
	@Override
	public String getShowValue(){
		if(itsAddress.length == 6){
			String ip = new Binary2Plaintext(itsAddress).getHexRepresentation().substring(0, 8);
			String port = new Binary2Plaintext(itsAddress).getHexRepresentation().substring(8, 12);
			try {
				return Inet4Address.getByAddress( new Plaintext2Binary(ip).getBytes() ).getHostAddress() + "/" + new BigInteger(1, new Plaintext2Binary(port).getBytes()).intValue();
			} catch (UnknownHostException e) {
				Binary2Plaintext b2p = new Binary2Plaintext(itsAddress);
				return "" + b2p.getHexRepresentation();
			}
		}else if(itsAddress.length == 18 ){
			// In the 18-byte case, 32 hex characters cover the 16 mask bytes, and characters 32 to
			// 36 hold the port.
			String ip = new Binary2Plaintext(itsAddress).getHexRepresentation().substring(0, 32);
			String port = new Binary2Plaintext(itsAddress).getHexRepresentation().substring(32,36);
			try {
				return Inet6Address.getByAddress( new Plaintext2Binary(ip).getBytes() ).getHostAddress() + "/" + new BigInteger(1, new Plaintext2Binary(port).getBytes()).intValue();
			} catch (UnknownHostException e) {
				Binary2Plaintext b2p = new Binary2Plaintext(itsAddress);
				return "" + b2p.getHexRepresentation();
			}
		}else{
			Binary2Plaintext b2p = new Binary2Plaintext(itsAddress);
			return "" + b2p.getHexRepresentation();
		}
		
	}


	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new TransportAddress_MaskPanel(this);
	}

}
