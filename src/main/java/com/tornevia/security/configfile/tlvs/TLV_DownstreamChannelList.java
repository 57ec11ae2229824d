/*
 * Models configuration TLV 41, a downstream channel list whose sub-TLVs are single channels,
 * frequency ranges and a default-scanning value. Both constructors accept only type 41 and then
 * either encode a given list or parse encoded bytes into sub-TLV objects, finishing by writing the
 * encoding of the list into the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_DefaultScanning;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;

import java.util.ArrayList;

public class TLV_DownstreamChannelList extends SubTypedTLV
{
	public static final String typeInfo = "Downstream Channel List";
	public static final String fullTypeInfo =typeInfo + " (41)";
	
    public static final int SINGLE_DOWNSTREAM_CHANNEL = 1;
    public static final int DOWNSTREAM_FREQUENCY_RANGE = 2;
    public static final int DEFAULT_SCANNING = 3;
	
    /**
     * The cfg argument is accepted but not stored by this class.
     */
    public TLV_DownstreamChannelList(int type, ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception
    {
       	// The check runs before any state is set, so a wrong type leaves nothing half built.
       	if (type != 41) throw new UnsupportedTypeException(typeInfo, type);
        setType(type); 
        setSubTLVs(subTLVs); 		
		setData(encode(getSubTLVs()));		
    }

    public TLV_DownstreamChannelList(int tlvType, byte[] encodedSubTypes, ConfigFile cfg) throws Exception
    {
       	if (tlvType != 41) throw new UnsupportedTypeException(typeInfo, tlvType);
    	setType(tlvType);
    	int length = encodedSubTypes.length;
    	int pointer = 0;
    	int type;
    	int len;
    	byte[] value;
    	ISubTLV sub;
    	// Each element is a type byte, a length byte and len value bytes. Types 1 and 2 keep the
    	// raw bytes for their own classes to interpret, and type 3 is read as an int.
    	while (pointer < length)
    	{
    		type = getTypeFromByte(encodedSubTypes[pointer++]);
    		len = getLengthFromByte(encodedSubTypes[pointer++]);
    		value = getValueFromBytes(len, length, pointer, type, encodedSubTypes);
    		pointer += len;
    		// based on type decode value
    			 if (type == SINGLE_DOWNSTREAM_CHANNEL) 	{sub = new DOWNCHANLIST_SingleDownstreamChannel(this, value); 		sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == DOWNSTREAM_FREQUENCY_RANGE) 	{sub = new DOWNCHANLIST_FrequencyRange(this, value);			    sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == DEFAULT_SCANNING) 				{sub = new DOWNCHANLIST_DefaultScanning(this, getIntFromBytes(value));	sub.setParent(this); getSubTLVs().add(sub);}
    		else
    		{
    			// Any sub-type outside 1 to 3 stops parsing with an exception; there is no
    			// cheat-mode fallback here.
    			throw new UnsupportedTypeException(typeInfo, type);
    		}
    	}
    	// Sub-TLVs are encoded in the order they were read, since no reordering call precedes
    	// this.
    	setData(encode(getSubTLVs()));
    }
    
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}

}
