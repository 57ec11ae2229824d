/*
 * Builds a type-6 container sub-TLV holding a color identification field and its value as
 * children. A caller passes either a child list or the encoded entry bytes to parse. Both
 * constructors finish by encoding the child list into the container's data. Only the parsing
 * constructor passes the children through reArrange first.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationFieldValue;

import java.util.ArrayList;

public class MESP_BP_ColorMode extends SubTyped_SubTLV
{	public static final int COLOR_IDENTIFICATION_FIELD = 1;
	public static final int COLOR_IDENTIFICATION_FIELD_VALUE = 2;
	
	 public static final String typeInfo = "MESP-BP Color Mode";
	 public static final String fullTypeInfo = typeInfo.concat(" (6)");
	 
	 /**
	  * Uses the supplied list as the children in the given order and encodes it at once.
	  */
	 public MESP_BP_ColorMode(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception
     {	super(parent);
		 setType(6);
		 setSubTLVs(subTLVs);
		 setData(encode(getSubTLVs()));
     }

	 public MESP_BP_ColorMode(final TLV parent, final byte[] encodedSubTypes) throws Exception
	 {	super(parent);
	 	setType(6);
	 	
        int totalLength = encodedSubTypes.length;
        int pointer = 0;   
           
        // Walks the entries one at a time: a type byte, a length byte, then length value bytes. An
        // input that ends right after a type byte throws ArrayIndexOutOfBoundsException when the
        // length byte is read.
        while (pointer < totalLength)
        {	// get Length and Type
        	int type = getTypeFromByte(encodedSubTypes[pointer++]);
        	int length = getLengthFromByte(encodedSubTypes[pointer++]);
        	
        	// get Value
        	final byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
        	// Skips over the value bytes. For example, an entry with length 2 read at pointer 0
        	// leaves pointer at 4.
        	pointer = pointer + length;
        	
        	// Type 1 becomes an identification field built from getIntFromBytes of the value, and
        	// type 2 a field value holding the raw bytes. Entries of any other type produce no
        	// child and so are left out when the data is rebuilt.
        	if (type == COLOR_IDENTIFICATION_FIELD)
        	{	ISubTLV sub = new MESP_BP_CM_ColorIdentificationField(this, getIntFromBytes(value));
        		sub.setParent(this);
        		getSubTLVs().add(sub);
        	}
        	else if (type == COLOR_IDENTIFICATION_FIELD_VALUE)
        	{	ISubTLV sub = new MESP_BP_CM_ColorIdentificationFieldValue(this, value);
        		sub.setParent(this);
        		getSubTLVs().add(sub);
        	}
        }
        // Reordering has to come before encoding; otherwise the data would keep the parsed order.
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
	 }
	 
	 public String getTypeInfo()
	 {	return typeInfo;
	 }
}
