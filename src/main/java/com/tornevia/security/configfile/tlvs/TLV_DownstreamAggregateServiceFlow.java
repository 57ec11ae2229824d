/*
 * Models configuration TLV 71, a downstream aggregate service flow that reuses the service-flow
 * machinery it inherits but has its own decoder for the sub-type numbers it accepts. The decoder
 * maps each type code to a sub-TLV class and picks an int, long, string or raw-byte reading of the
 * value. When ConfigFile cheat mode is on, unknown codes are kept as generic sub-TLVs instead of
 * failing. Both constructors attach the ConfigFile before anything else, then set type 71 and end
 * by encoding the sub-TLV list into the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ASF_QosProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_LLEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;

import java.util.ArrayList;

public class TLV_DownstreamAggregateServiceFlow extends TLV_ServiceFlow
{
	public static final String typeInfo = "Downstream Aggregate Service Flow (ASF)";
	public static final String fullTypeInfo = typeInfo + " (71)";
		
	/**
	 * Uses the given list in its given order; unlike the byte-array path, no reArrange step runs
	 * here.
	 */
	public TLV_DownstreamAggregateServiceFlow(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception
	{
		setConfigFile(cfg);
        setType(71);
        setSubTLVs(subTLVs); 		
		setData(encode(getSubTLVs()));	
	}
	
    /**
     * The config file is set first so that sub-TLV constructors and later code can reach it
     * through this object.
     */
    public TLV_DownstreamAggregateServiceFlow(byte[] encodedSubTypes, ConfigFile cfg) throws Exception
    {
    	setConfigFile(cfg);
    	setType(71); 
  		int length = encodedSubTypes.length;
    	int pointer = 0;
    	int type;
    	int len;
    	byte[] value;
    	ISubTLV sub;
    	// Each pass reads a type byte, a length byte and then len value bytes, so pointer advances
    	// by 2 + len; for 07 01 05 it reads type 7 with value {05}, building SF_TrafficPriority
    	// from 5.
    	while (pointer < length)
    	{
    		type = getTypeFromByte(encodedSubTypes[pointer++]);
    		len = getLengthFromByte(encodedSubTypes[pointer++]);
    		value = getValueFromBytes(len, length, pointer, type, encodedSubTypes);
    		// Types 8, 9, 10 and 27 are read as long, types 1, 7, 11, 37 and 41 as int, and type 4
    		// goes through decodeStringMinusLast. Types 38 and 42 hand their raw bytes to classes
    		// that parse them further.
    		pointer += len;
    		// based on type decode value
    			 if (type == 1) 			      {sub = new SF_Reference(this, getIntFromBytes(value));						getSubTLVs().add(sub);}
    		else if (type == 7) 		  {sub = new SF_TrafficPriority(this, getIntFromBytes(value));					getSubTLVs().add(sub);}
    		else if (type == 9) 		  {sub = new SF_MaxTrafficBurst(this, getLongFromBytes(value));					getSubTLVs().add(sub);}
    		else if (type == 8) 		  {sub = new SF_DSMaxSustainedTrafficRate(this, getLongFromBytes(value));		getSubTLVs().add(sub);}		
    		else if (type == 10) {sub = new SF_MinimumReservedTrafficRate(this, getLongFromBytes(value));		getSubTLVs().add(sub);}
    		else if (type == 11) {sub = new SF_AssumedMinimumReservedRatePacketSize(this, getIntFromBytes(value));getSubTLVs().add(sub);}
    		else if (type == 4) 		  {sub = new SF_ASF_QosProfileName(this, decodeStringMinusLast(value));			getSubTLVs().add(sub);}
    		else if (type == 37) 		  	  {sub = new SF_MESPReference(this, getIntFromBytes(value));					getSubTLVs().add(sub);}
    		else if (type == 27) 		  
    			{sub = new SF_DownstreamPeakTrafficRate(this, getLongFromBytes(value));				getSubTLVs().add(sub);}
    		else if (type == 38)	      {sub = new SF_MatchingCriteria(this, value);									getSubTLVs().add(sub);}
    		else if (type == 42) 			  {sub = new SF_LLEncodings(this, value);										getSubTLVs().add(sub);}

    		else if (type == 41) 	  {sub = new SF_DataRateUnitSetting(this, getIntFromBytes(value));				getSubTLVs().add(sub);}
    		else if (!ConfigFile.getCheatMode())
    		{
    			// With cheat mode off, any code outside the listed set ends the parse with an
    			// exception naming this TLV and the code.
    			throw new UnsupportedTypeException(typeInfo, type);
    		}
    		else
    		{
    			// In cheat mode, the raw value is kept under its original type number, so it can
    			// be encoded again unchanged.
    			sub = new TLV_GenericSub(this, type, value);							                                getSubTLVs().add(sub);
    		}
    	}
    	// The list is reordered before encoding, so the data follows reArrange's order rather than
    	// the input order.
    	setSubTLVs(reArrange(getSubTLVs()));
    	setData(encode(getSubTLVs()));
    }
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}

}
