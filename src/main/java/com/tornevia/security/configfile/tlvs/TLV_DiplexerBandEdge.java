/*
 * Models configuration TLV 84, a container whose sub-TLVs carry the upstream upper, downstream
 * lower and downstream upper diplexer band edges, each as an integer. An instance is built either
 * from a ready list of sub-TLV objects or by parsing the encoded sub-type bytes. Each path, like
 * addSubTLV, ends by writing the encoding of the sub-TLV list into the TLV data, so the list and
 * the bytes stay in step.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_UpstreamUpperBandEdge;

import java.util.ArrayList;

public class TLV_DiplexerBandEdge extends SubTypedTLV
{
	public static final String typeInfo = "Diplexer band edge";
	public static final String fullTypeInfo = typeInfo + " (84)";
	
    public static final int DIPLEXER_UPSTREAM_UPPER_BAND_EDGE = 1;
    public static final int DIPLEXER_DOWNSTREAM_LOWER_BAND_EDGE = 2;
    public static final int DIPLEXER_DOWNSTREAM_UPPER_BAND_EDGE = 3;
    
    /**
     * Takes the list as given, with no reordering, and encodes it into the data at once; an
     * encoding problem surfaces as InvalidLengthException.
     */
    public TLV_DiplexerBandEdge(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException
    {
    	setType(84);
    	setSubTLVs(subTLVs);
    	setData(encode(getSubTLVs()));
    }
    
    public TLV_DiplexerBandEdge(byte[] encodedSubTypes) throws Exception
    {
    	setType(84);
    	int length = encodedSubTypes.length;
    	int pointer = 0;
    	int type;
    	int len;
    	byte[] value;
    	ISubTLV sub;
    	// Each element is one type byte, one length byte and len value bytes, so pointer moves 2 +
    	// len per pass; for 01 02 00 0A the type is 1, len is 2, the value is {00, 0A} and pointer
    	// ends at 4. Any type other than 1, 2 or 3 aborts the whole parse.
    	while (pointer < length)
    	{
    		type = getTypeFromByte(encodedSubTypes[pointer++]);
    		len = getLengthFromByte(encodedSubTypes[pointer++]);
    		value = getValueFromBytes(len, length, pointer, type, encodedSubTypes);
    		pointer += len;
    		// based on type decode value
    			 if (type == DIPLEXER_UPSTREAM_UPPER_BAND_EDGE) 			{sub = new DIPLEXER_UpstreamUpperBandEdge(this, getIntFromBytes(value));					getSubTLVs().add(sub);}
    		else if (type == DIPLEXER_DOWNSTREAM_LOWER_BAND_EDGE) 			{sub = new DIPLEXER_DownstreamLowerBandEdge(this, getIntFromBytes(value));					getSubTLVs().add(sub);}
    		else if (type == DIPLEXER_DOWNSTREAM_UPPER_BAND_EDGE) 			{sub = new DIPLEXER_DownstreamUpperBandEdge(this, getIntFromBytes(value));					getSubTLVs().add(sub);}
    		else
    		{
    			throw new UnsupportedTypeException(typeInfo, type);
    		}

    	}
    	// Sub-TLVs are put into the order reArrange returns before encoding, so the stored data
    	// follows that order rather than the order read.
    	setSubTLVs(reArrange(getSubTLVs()));
    	setData(encode(getSubTLVs()));
    }


	/**
	 * Reorders and re-encodes after each addition, so the data always reflects the full current
	 * list.
	 */
	@Override
	public void addSubTLV(ISubTLV tlv) throws InvalidLengthException
	{
    	super.addSubTLV(tlv);
    	setSubTLVs(reArrange(getSubTLVs()));
    	setData(encode(getSubTLVs()));
	}



	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	

}
