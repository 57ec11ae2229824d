/*
 * Builds a BGP attribute container sub-TLV (type 21) that holds nested sub-TLVs, either from a
 * ready list or by parsing an encoded byte array. Parsing reads type-length-value triples, turns
 * each one into the matching BGP sub-TLV object, reorders the children, and then re-encodes them
 * as this sub-TLV's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_CEID_VEID;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteDistinguisher;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetExport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetImport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_VPNID;

import java.util.ArrayList;

/**
 * Class L2VPN_BGPSubtype
 * 
 * (type 21)
 * */
public class L2VPN_BGPSubtype extends SubTyped_SubTLV {
	public static final String typeInfo = "BGP Attribute sub TLV";
	public static final String fullTypeInfo = L2VPN_BGPSubtype.typeInfo.concat(" (21)");
	/**
	 * These constants are the type bytes matched against each parsed triple in the byte-array
	 * constructor.
	 */
	public static final int BGP_ID = 1;
	public static final int ROUTE_DISTINGUISHER = 2;
	public static final int ROUTE_TARGET_IMPORT = 3;
	public static final int ROUTE_TARGET_EXPORT = 4;
	public static final int CEID_VEID = 5;
	
	/**
     * Constructor L2VPN_BGPSubtype 
     * @param parent The parent TLV of this subTLV
     * @param subTLVs the sub TLVs of this subTLV
     */	
	public L2VPN_BGPSubtype(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		
		setType(21);
		// The list must be set before encoding, because the data is encoded from getSubTLVs().
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));	
	}
	
	public L2VPN_BGPSubtype(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(21);
		
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		
		// Each pass consumes one type byte, one length byte, then length value bytes. For example,
		// bytes 02 08 followed by eight bytes move pointer from 0 to 10 and produce a
		// BGP_RouteDistinguisher.
		while(pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			
			byte[] value =  getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer+=length;
			
			if(type == BGP_ID) {
				// Only BGP_ID and CEID_VEID values are converted to numbers first; the other types
				// keep their raw bytes.
				ISubTLV sub = new BGP_VPNID(this, getLongFromBytes(value));
				getSubTLVs().add(sub);
			} else if (type == ROUTE_DISTINGUISHER) {
				ISubTLV sub = new BGP_RouteDistinguisher(this,value);
				getSubTLVs().add(sub);
			} else if (type == ROUTE_TARGET_IMPORT) {
				ISubTLV sub = new BGP_RouteTargetImport(this,value);
				getSubTLVs().add(sub);
			} else if (type == ROUTE_TARGET_EXPORT) {
				ISubTLV sub = new BGP_RouteTargetExport(this,value);
				getSubTLVs().add(sub);
			} else if (type == CEID_VEID) {
				ISubTLV sub = new BGP_CEID_VEID(this,getIntFromBytes(value));
				getSubTLVs().add(sub);
			} else { 
				// Any unknown type aborts the whole construction.
				throw new UnsupportedTypeException("BGP Attribute sub TLV", type);
			}
		}
		// The data is rebuilt from the reordered children, so the stored value follows reArrange's
		// order rather than the input's.
		setSubTLVs(reArrange(getSubTLVs()));	
		setData(encode(getSubTLVs()));
	}

	/**
     * Gets a String describing the type of this subTLV
     * @see SubTLV#getTypeInfo()
     * @return String with the type info of this subTLV
     */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
