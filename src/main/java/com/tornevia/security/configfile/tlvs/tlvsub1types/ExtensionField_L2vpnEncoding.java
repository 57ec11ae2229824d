/*
 * Parses and rebuilds the L2VPN encoding sub-TLV, type 5, whose value is a run of nested
 * type-length-value entries. The byte constructor walks those entries and picks a sub-TLV class
 * for each type code. Where that class takes a hex string, an int or a pair of ints, it converts
 * the value first. Codes with no class are rejected unless ConfigFile's cheat mode is on, in which
 * case the raw bytes are kept in a generic sub-TLV. Both constructors finish by encoding the held
 * list into this object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_AttachmentGroupId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_BGPSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_CMIM_Subtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_DSID;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_ESafe_DHCP_Snooping;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_Identifier;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_IngressUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_NSIEncapsulationSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_PseudowireSignaling;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SOAMSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SourceAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_TargetAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_UserPriorityRange;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_VendorSpecific;
import com.tornevia.security.tools.Binary2Plaintext;

import java.util.ArrayList;

public class ExtensionField_L2vpnEncoding extends SubTyped_SubTLV {
	
	public final static String typeInfo = "L2VPN Encoding";
	/**
	 * The code in parentheses matches the value passed to setType and has to change with it.
	 */
	public final static String fullTypeInfo = typeInfo + " (5)";
	
	/**
	 * These are the subtype codes as they appear in each nested entry's type byte. The list has
	 * gaps, so any code between them goes to the unsupported branch.
	 */
	public final static int VPN_IDENTIFIER = 1;
	public final static int NSI_ENCAPSULATION_SUBTYPE = 2;
	public final static int ESAFE_DHCP_SNOOPING = 3;
	public final static int CMIM_SUBTYPE = 4;
	public final static int ATTACHMENT_GROUP_ID = 5;
	public final static int SOURCE_ATTACHMENT_INDIVIDUAL_ID = 6;
	public final static int TARGET_ATTACHMENT_INDIVIDUAL_ID = 7;
	public final static int INGRESS_USER_PRIORITY = 8;
	public final static int USER_PRIORITY_RANGE = 9;
	public final static int BGP_ATTRIBUTE = 21;
	public final static int PSEUDOWIRE_SIGNALING = 23;
	public final static int SOAM_SUBTYPE = 24;
	public final static int DSID = 26;
	public final static int VENDOR_SPECIFIC_L2VPN_SUBTYPE = 43;
	
	/**
	 * Builds from sub-TLV objects the caller has already made; the data is derived from them
	 * rather than passed in.
	 */
	public ExtensionField_L2vpnEncoding (TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception { 
		super(parent);
		setType(5);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	} // ExtensionField_L2vpnEncoding()
	
	public ExtensionField_L2vpnEncoding (TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(5);
		
		int ptr=0; // points to the current location in encodedSubTypes
		int type;
		int length;
		byte[] value;
		int totalLength = encodedSubTypes.length;
		while (ptr < totalLength) {
			// get the current type id and length
			type = getTypeFromByte(encodedSubTypes[ptr++]);
			length = getLengthFromByte(encodedSubTypes[ptr++]);
			
			// The value slice starts at ptr, which already points past the type and length bytes,
			// so ptr may only move on by length after this call.
			value = getValueFromBytes(length, totalLength, ptr, type, encodedSubTypes);
			
			ptr += length;
			
			// create the right object based on the type
			if (type == VPN_IDENTIFIER) {
				// The identifier is handed over as a hex string of the value bytes rather than as
				// raw bytes.
				ISubTLV sub = new L2VPN_Identifier(this, new Binary2Plaintext(value).getHexRepresentation());
				getSubTLVs().add(sub);
			} else if (type == NSI_ENCAPSULATION_SUBTYPE) {
        ISubTLV sub = new L2VPN_NSIEncapsulationSubtype(this, value);
        getSubTLVs().add(sub);
      } else if (type == ESAFE_DHCP_SNOOPING) {
        ISubTLV sub = new L2VPN_ESafe_DHCP_Snooping(this, value);
        getSubTLVs().add(sub);
      } else if (type == CMIM_SUBTYPE) {
        ISubTLV sub = new L2VPN_CMIM_Subtype(this, value);
        getSubTLVs().add(sub);
      } else if (type == ATTACHMENT_GROUP_ID) {
        ISubTLV sub = new L2VPN_AttachmentGroupId(this, value);
        getSubTLVs().add(sub);
      } else if (type == SOURCE_ATTACHMENT_INDIVIDUAL_ID) {
        ISubTLV sub = new L2VPN_SourceAttachmentIndividualId(this, value);
        getSubTLVs().add(sub);
      } else if (type == TARGET_ATTACHMENT_INDIVIDUAL_ID) {
        ISubTLV sub = new L2VPN_TargetAttachmentIndividualId(this, value);
        getSubTLVs().add(sub);
      } else if (type == INGRESS_USER_PRIORITY) {
        // Ingress priority, pseudowire signaling and DSID each turn their whole value into one
        // int.
        ISubTLV sub = new L2VPN_IngressUserPriority(this, getIntFromBytes(value));
        getSubTLVs().add(sub);
      } else if (type == USER_PRIORITY_RANGE) {
        // The first two value bytes become two separate ints, in order; e.g. 02 05 gives 2 and 5.
        ISubTLV sub = new L2VPN_UserPriorityRange(this, getIntFromBytes(new byte[]{value[0]}), getIntFromBytes(new byte[]{value[1]}));
        getSubTLVs().add(sub);
      } else if (type == BGP_ATTRIBUTE) {
        ISubTLV sub = new L2VPN_BGPSubtype(this, value);
        getSubTLVs().add(sub);
      } else if (type == PSEUDOWIRE_SIGNALING) {
        ISubTLV sub = new L2VPN_PseudowireSignaling(this, getIntFromBytes(value));
        getSubTLVs().add(sub);
      } else if (type == SOAM_SUBTYPE) {
        ISubTLV sub = new L2VPN_SOAMSubtype(this, value);
        getSubTLVs().add(sub);
      } else if (type == DSID) {
        ISubTLV sub = new L2VPN_DSID(this, getIntFromBytes(value));
        getSubTLVs().add(sub);
      } else if (type == VENDOR_SPECIFIC_L2VPN_SUBTYPE) {
        ISubTLV sub = new L2VPN_VendorSpecific(this, value);
        getSubTLVs().add(sub);
      } else {        
        // With cheat mode off, an unknown code aborts the whole parse. With it on, the bytes are
        // kept unchanged under their original code, so the entry stays in the list that is
        // re-encoded.
        if (!ConfigFile.getCheatMode()) {
          throw new UnsupportedTypeException(typeInfo, type);
        }
        else {
          ISubTLV sub = new TLV_GenericSub(this, type, value);
          getSubTLVs().add(sub);
        }
      } 		
		} // while
		
		// The list returned by reArrange replaces the parsed one before encoding, so the stored
		// data follows that list and not necessarily the order read from the input.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	} // L2vpnEncoding()
	
	public String getTypeInfo() { return typeInfo; }
} // end of class ExtensionField_L2vpnEncoding
