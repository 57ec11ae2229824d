/*
 * Parses and rebuilds the SAV authorization sub-TLV, type 7, whose nested entries are a group name
 * and static prefixes. A static prefix value holds its own small run of entries, which
 * decodeSavPrefix turns into address/length text before it reaches SAV_StaticPrefix. Other subtype
 * codes raise UnsupportedTypeException, and both constructors re-encode the sub-TLV list into this
 * object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_GroupName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_StaticPrefix;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.ArrayList;

public class ExtensionField_SavAuthorization extends SubTyped_SubTLV {
	
	public final static String typeInfo = "SAV Authorization Encoding";
	public final static String fullTypeInfo = typeInfo + " (7)";
	
	public final static int SAV_GROUP_NAME   = 1;
	public final static int SAV_STATIC_PREFIX = 2;
	
	public ExtensionField_SavAuthorization (TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception { 
		super(parent);
		setType(7);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	} // ExtensionField_SavAuthorization()
	
	public ExtensionField_SavAuthorization (TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(7);
		
		int ptr=0; // points to the current location in encodedSubTypes
		int type;
		int length;
		byte[] value;
		int totalLength = encodedSubTypes.length;
		while (ptr < totalLength) {
			// get the current type id and length
			type = getTypeFromByte(encodedSubTypes[ptr++]);
			length = getLengthFromByte(encodedSubTypes[ptr++]);
			
			value = getValueFromBytes(length, totalLength, ptr, type, encodedSubTypes);
			
			ptr += length;
			
			// create the right object based on the type
			if (type == SAV_GROUP_NAME ) {
				// Group name bytes are read in the platform's default charset.
				ISubTLV sub = new SAV_GroupName(this, new String(value));
				getSubTLVs().add(sub);
			} else if (type == SAV_STATIC_PREFIX) {
				ISubTLV sub = new SAV_StaticPrefix(this, decodeSavPrefix(value));
				getSubTLVs().add(sub);
			} else {
				throw new UnsupportedTypeException(typeInfo, type);
			}
		} // while
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	} // ExtensionField_SavAuthorization()
	
	private String decodeSavPrefix(byte[] encoded_prefix) throws Exception {
	    
	  // expected layout (IPv4 example):
	  // 01 04 AA BB CC DD 02 01 PP
	  
	  int pointer = 0;
	  // first byte must be subtype 01, followed by the address length
	  if(encoded_prefix[pointer] != (byte) 0x01) throw new Exception("SAV static prefix must contain address (subtype 1), found " + encoded_prefix[pointer]);
	  pointer++;
	  // Only 4 and 16 pass the check below, and they choose between IPv4 and IPv6 text.
	  int len = (int)encoded_prefix[pointer];
	  pointer++;
	  if (len != 0x04 && len != 0x10) throw new Exception("SAV static prefix addres must be 4 (ipv4) or 16 (ipv6) bytes long, found length " + len);
	  // copy the address bytes
	  byte[] addr = new byte[len];
	  for (int i = 0; i < len; i++) addr[i] = encoded_prefix[pointer++];
	  String addrstr = "";
	  // getHostAddress gives the numeric form, so no name lookup takes place.
	  if (len == 0x04) addrstr = Inet4Address.getByAddress(addr).getHostAddress();
	  else addrstr = Inet6Address.getByAddress(addr).getHostAddress(); 
	   
	  // following 2 bytes should be: "02, 01"
	  if(encoded_prefix[pointer] != (byte) 0x02) 
	    throw new Exception("SAV static prefix must contain prefix (subtype ), found " + encoded_prefix[pointer]);
	  pointer++;
	  // The prefix entry's type byte has been checked; the next byte is its length, which must be
	  // 1.
	  if(encoded_prefix[pointer] != (byte) 0x01) 
      throw new Exception("SAV static prefix lengh must be 1, found " + encoded_prefix[pointer]);
	  // The next byte is the prefix length. It is masked with 0xFF, so 0x80 reads as 128, not
	  // -128.
	  pointer++;
	  
	  // last byte: prefix length, read as unsigned
	  int prefix = encoded_prefix[pointer] & 0xFF;
	  
	  // Address and length are joined with a slash, as in 2001:db8:0:0:0:0:0:1/64 for IPv6.
	  return addrstr + "/" + prefix;
	} // decodeSavPrefix()
	
	public String getTypeInfo() { return typeInfo; }


} // end of class ExtensionField_SavAuthorization
