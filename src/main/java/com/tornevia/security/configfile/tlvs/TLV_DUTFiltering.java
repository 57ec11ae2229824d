/*
 * Models the type 45 Downstream Unencrypted Traffic Filtering TLV as a container of a boolean
 * control sub-TLV (1) and a CMIM sub-TLV (2) kept as raw bytes. Either constructor fills the
 * sub-TLV list and encodes the data from it. addSubTLV reorders and re-encodes so that the bytes
 * follow the list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_CMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_Control;

import java.util.ArrayList;

public class TLV_DUTFiltering extends SubTypedTLV
{
	public final static int    DUT_CONTROL = 1;
	public final static int    DUT_CMIM    = 2;

	public final static String    typeInfo = "Downstream Unencrypted Traffic Filtering";
	public final static String fullTypeInfo = typeInfo + " (45)";

	public TLV_DUTFiltering(ArrayList<ISubTLV> st) throws InvalidLengthException, UnsupportedTypeException
	{
		setType(45);
		setSubTLVs(st);
		setData(encode(getSubTLVs()));
	}

	@SuppressWarnings("unused")
	public TLV_DUTFiltering(byte[] encodedSubTypes) throws Exception 
	{
		int type;
		int length;
		setType(45);
		int l = encodedSubTypes.length;
		byte[] value;

		// Each entry is a type byte, a length byte and length value bytes. index advances past all
		// three parts before the sub-TLV is built.
		for (int index = 0; index < l; ) 
		{
			type = getTypeFromByte(encodedSubTypes[index++]);
			length = getLengthFromByte(encodedSubTypes[index++]);
			value = getValueFromBytes(length,l,index,type,encodedSubTypes);
			index+=length;
			ISubTLV sub = null;

			if (type == DUT_CONTROL) 
			{
				sub = new DUT_Control(this,getBooleanFromBytes(value));
				getSubTLVs().add(sub);
			}
			else if(type == DUT_CMIM) 
			{
				sub = new DUT_CMIM(this, value); 
				getSubTLVs().add(sub);
			} 
			else
			if(ConfigFile.getCheatMode()) {
				sub = new TLV_GenericSub(this,type,value);
				getSubTLVs().add(sub);
			}
			else 
				throw new UnsupportedTypeException(typeInfo,type);
		}
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}

	@Override
	public void addSubTLV(ISubTLV sub) throws InvalidLengthException 
	{
		super.addSubTLV(sub);
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}


	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
