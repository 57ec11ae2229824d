/*
 * Decodes and rebuilds the NSI Encapsulation sub-TLV (type 2), whose value is a chain of
 * type-length-value entries. One constructor takes ready-made children; the other walks the raw
 * bytes, builds one child per entry by matching its type code, reorders the children with
 * reArrange and re-encodes them. Both constructors finish by setting the data from the child list,
 * so the stored bytes always come from that list.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021q;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_L2TPv3Peer;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Other;

import java.util.ArrayList;

public class L2VPN_NSIEncapsulationSubtype extends SubTyped_SubTLV {
	public static final String typeInfo = "NSI Encapsulation Subtype";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	/**
	 * Type codes of the recognised child entries; code 7 has no constant, so an entry with it is
	 * rejected as unsupported.
	 */
	public static final int NSI_OTHER = 1;
	public static final int NSI_IEEE8021Q = 2;
	public static final int NSI_IEEE8021AD = 3;
	public static final int NSI_MPLS_PW = 4;
	public static final int NSI_L2TPV3PEER = 5;
	public static final int NSI_IEEE8021AH = 6;
	public static final int NSI_IEEE8021AD_STPID = 8;

	public L2VPN_NSIEncapsulationSubtype(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(2);

		setSubTLVs(subTLVs);

		// The data is derived from the child list, not supplied directly.
		setData(encode(getSubTLVs()));
	}

	public L2VPN_NSIEncapsulationSubtype(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(2);

		// pointer marks the next unread byte. Example: bytes {2, 2, x, y} give type 2, length 2,
		// value {x, y}; pointer moves to 4 and the loop ends. Empty input skips the loop and
		// encodes an empty list.
		int pointer = 0;
		int totalLength = encodedSubTypes.length;

		while (pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			// Moves past the value so the next pass starts at the following entry's type byte.
			pointer += length;

			if (type == NSI_OTHER) {
				// This child is built from the parent alone; its value bytes are skipped by the
				// pointer but not passed on.
				ISubTLV l2vpnNSI_Other = new L2VPN_NSI_Other(this);
				getSubTLVs().add(l2vpnNSI_Other);
			} else if (type == NSI_IEEE8021Q) {
				ISubTLV l2vpnNSI_Ieee8021q = new L2VPN_NSI_Ieee8021q(this, value);
				getSubTLVs().add(l2vpnNSI_Ieee8021q);
			} else if (type == NSI_IEEE8021AD) {
				ISubTLV l2vpnNSI_Ieee8021ad = new L2VPN_NSI_Ieee8021ad(this, value);
				getSubTLVs().add(l2vpnNSI_Ieee8021ad);
			} else if (type == NSI_MPLS_PW) {
				ISubTLV l2vpnNSI_MplsPw = new L2VPN_NSI_MplsPw(this, value);
				getSubTLVs().add(l2vpnNSI_MplsPw);
			} else if (type == NSI_L2TPV3PEER) {
				// The first byte of the value is dropped and the remaining bytes are passed on as
				// the peer address.
				byte[] address = new byte[value.length-1];
				System.arraycopy(value, 1, address, 0, address.length);
				ISubTLV l2vpnNSI_L2TPv3Peer = new L2VPN_NSI_L2TPv3Peer(this, address);
				getSubTLVs().add(l2vpnNSI_L2TPv3Peer);
			} else if (type == NSI_IEEE8021AH) {
				ISubTLV l2vpnNSI_ieee8021ah = new L2VPN_NSI_Ieee8021ah(this, value);
				getSubTLVs().add(l2vpnNSI_ieee8021ah);
			} else if (type == NSI_IEEE8021AD_STPID) {
				ISubTLV l2vpnNSI_Ieee8021ad_Stpid = new L2VPN_NSI_Ieee8021ad_Stpid(this, value);
				getSubTLVs().add(l2vpnNSI_Ieee8021ad_Stpid);
			} else {
				// An unknown type code stops decoding of the whole sub-TLV at this entry.
				throw new UnsupportedTypeException(typeInfo, type);
			}
		}

		// The children are reordered before encoding, so the stored bytes can differ in entry
		// order from the input.
		setSubTLVs(reArrange(getSubTLVs()));

		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
