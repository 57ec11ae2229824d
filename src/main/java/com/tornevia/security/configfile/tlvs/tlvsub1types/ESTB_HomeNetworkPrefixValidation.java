/*
 * Decodes and builds a type-39 sub-TLV made of nested sub-TLVs. The byte-array constructor reads
 * type, length and value entries and maps each of seven sub-type codes to an ESTB_HOMENETWORK_
 * class. Each value goes to a decoder chosen by the code: getIntFromBytes for numbers,
 * getInetAddressFromBytes for the IPv4 subnet and getIPv6FromBytes for the IPv6 network. After the
 * loop the list is reordered by reArrange and the data is re-encoded from it. The list constructor
 * only stores and encodes what it is given.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPAddressVersion;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4SubnetAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6NetworkAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_InstanceNumber;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_PrefixUsage;

import java.util.ArrayList;

public class ESTB_HomeNetworkPrefixValidation extends SubTyped_SubTLV
{
	public static final String typeInfo = "eSTB Home Network Prefix Validation";
	public static final String fullTypeInfo = typeInfo.concat(" (39)");

	/**
	 * Compared with each entry's type byte while parsing; any other value makes the constructor
	 * throw UnsupportedTypeException.
	 */
	public static final int INSTANCE_NUMBER = 1;
	public static final int PREFIX_USAGE = 2;
	public static final int IP_ADDRESS_VERSION = 3;
	public static final int IPV4_PREFIX_LENGTH = 4;
	public static final int IPV4_SUBNET_ADDRESS = 5;
	public static final int IPV6_PREFIX_LENGTH = 6;
	public static final int IPV6_NETWORK_ADDRESS = 7;

	public ESTB_HomeNetworkPrefixValidation(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception
	{
		super(parent);
		setType(39);
		setSubTLVs(subTLVs);
		// No reordering happens on this path, so the data follows the caller's list order.
		setData(encode(getSubTLVs()));
	}
	
	public ESTB_HomeNetworkPrefixValidation(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(parent);
		setType(39);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// For input {1,1,5}, type is 1 and length is 1, value is {5}, and pointer ends at 3, so
		// one instance-number sub-TLV is made from getIntFromBytes({5}).
		while (pointer < totalLength)
		{
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = getValueFromBytes(length, totalLength,pointer,type, encodedSubTypes);
			// Moving by the declared length keeps the pointer on entry boundaries. A wrong length
			// byte shifts every later entry.
			pointer += length;
			if (type == INSTANCE_NUMBER){
				ISubTLV sub = new ESTB_HOMENETWORK_InstanceNumber(this, getIntFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == PREFIX_USAGE){ 
				ISubTLV sub = new ESTB_HOMENETWORK_PrefixUsage(this, getIntFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == IP_ADDRESS_VERSION){ 
				ISubTLV sub = new ESTB_HOMENETWORK_IPAddressVersion(this, getIntFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == IPV4_PREFIX_LENGTH){
				ISubTLV sub = new ESTB_HOMENETWORK_IPv4PrefixLength(this, getIntFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == IPV4_SUBNET_ADDRESS){
				// Only the subnet address is decoded with getInetAddressFromBytes; the IPv6
				// network address uses getIPv6FromBytes.
				ISubTLV sub = new ESTB_HOMENETWORK_IPv4SubnetAddress(this, getInetAddressFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == IPV6_PREFIX_LENGTH){
				ISubTLV sub = new ESTB_HOMENETWORK_IPv6PrefixLength(this, getIntFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == IPV6_NETWORK_ADDRESS){ 
				ISubTLV sub = new ESTB_HOMENETWORK_IPv6NetworkAddress(this, getIPv6FromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else throw new UnsupportedTypeException(typeInfo, type);
		}
		// Data is encoded from the reordered sub-objects, so it need not match encodedSubTypes
		// byte for byte.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {return typeInfo;}
}
