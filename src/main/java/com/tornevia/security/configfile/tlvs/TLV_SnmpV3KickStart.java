/*
 * Models TLV type 34, which holds SNMPv3 kickstart entries as sub-TLVs with a one-byte type and a
 * one-byte length. Sub-type 1 is read as text into an SNMPV3_SecurityName, and sub-type 2 becomes
 * an SNMPV3_PublicNumber from the raw bytes. Any other sub-type stops parsing with an exception.
 * After parsing or addSubTLV, the list is reordered with reArrange and the value bytes are encoded
 * again.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_PublicNumber;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_SecurityName;

import java.util.ArrayList;

public class TLV_SnmpV3KickStart extends SubTypedTLV
{	
	public final static String typeInfo = "Snmp V3 Kickstart Value";
	public final static String fullTypeInfo = typeInfo.concat(" (34)");
	
	public final static int 	SECURITY_NAME	= 1;
	public final static int 	PUBLIC_NUMBER	= 2;
	/**
	 * Shared by all instances. Each constructor call raises it by one, and nothing here lowers it.
	 * The byte constructor raises it before parsing, so a parse that later throws is still
	 * counted.
	 */
	public static int COUNT = 0;
	
	public TLV_SnmpV3KickStart(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException
	{
		setType(34);
		COUNT++;
		setSubTLVs( subTLVs );
		setData(encode(getSubTLVs()));
	}
	
	public TLV_SnmpV3KickStart(byte[] value) throws Exception
	{
		setType(34);
		int length = value.length;
		int pointer = 0;
		COUNT++;
		while (pointer < length)
		{
			int type = getTypeFromByte(value[pointer++]);
			// Lengths here take one byte, not the two used by type 104, so each sub-TLV header is
			// two bytes.
			int subLength = getLengthFromByte(value[pointer++]);
			byte[] subValue = getValueFromBytes(subLength, length, pointer, type, value);
			pointer += subLength;
			
			ISubTLV subTLV = null;
			switch (type)
			{
				case SECURITY_NAME:
					// new String(byte[]) decodes using the platform default charset.
					subTLV = new SNMPV3_SecurityName(this, new String(subValue));
					break;
				
				case PUBLIC_NUMBER:
					subTLV = new SNMPV3_PublicNumber(this, subValue);
					break;
					
				default:
					throw new UnsupportedTypeException(typeInfo, type);
			}
			subTLV.setParent(this);
			getSubTLVs().add(subTLV);
		}
		setSubTLVs( reArrange(getSubTLVs()) );
		setData(encode(getSubTLVs()));
	}

	public void addSubTLV(ISubTLV subTLV) throws InvalidLengthException 
	{
		super.addSubTLV(subTLV);
		setSubTLVs( reArrange(getSubTLVs()) );
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
}
