/*
 * Builds a type-7 container sub-TLV whose children are a color marking field and a field value.
 * The container is built either from a ready list of children or by parsing concatenated
 * type-length-value entries. In both paths the container's data is re-encoded from the child list,
 * so the list is what gets written out. The byte constructor also passes the parsed list through
 * reArrange before encoding.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingFieldValue;

import java.util.ArrayList;

public class MESP_BP_ColorMarking extends SubTyped_SubTLV
{
	public static final int COLOR_MARKING_FIELD = 1;
	public static final int COLOR_MARKING_FIELD_VALUE = 2;
	
	 public static final String typeInfo = "MESP-BP Color Marking";
	 public static final String fullTypeInfo = typeInfo.concat(" (7)");
	 
	 /**
	  * Takes the children as given and encodes them in list order. Unlike the byte constructor, it
	  * does not call reArrange.
	  */
	 public MESP_BP_ColorMarking(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception
     {	super(parent);
		 setType(7);
		 setSubTLVs(subTLVs);
		 setData(encode(getSubTLVs()));
     }

	 public MESP_BP_ColorMarking(final TLV parent, final byte[] encodedSubTypes) throws Exception
	 {	super(parent);
	 	setType(7);
	 	
        int totalLength = encodedSubTypes.length;
        int pointer = 0;
        
        // Each pass reads one type byte, one length byte and length value bytes. An entry whose
        // length reads as 1 moves pointer from 0 to 3. An empty array skips the loop and gives an
        // empty child list.
        while (pointer < totalLength)
        {	// get Length and Type
        	int type = getTypeFromByte(encodedSubTypes[pointer++]);
        	int length = getLengthFromByte(encodedSubTypes[pointer++]);
        	
        	// get Value
        	final byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
        	// Advances past the value so the next pass starts at the following entry's type byte.
        	pointer = pointer + length;
        	
        	// Type 1 is decoded to an int by getIntFromBytes, while type 2 keeps its raw bytes. An
        	// entry of any other type is stepped over and left out of the child list, so it is
        	// missing from the re-encoded data.
        	if (type == COLOR_MARKING_FIELD)
        	{	ISubTLV sub = new MESP_BP_CR_ColorMarkingField(this, getIntFromBytes(value));
        		sub.setParent(this);
        		getSubTLVs().add(sub);
        	}
        	else if (type == COLOR_MARKING_FIELD_VALUE)
        	{	ISubTLV sub = new MESP_BP_CR_ColorMarkingFieldValue(this, value);
        		sub.setParent(this);
        		getSubTLVs().add(sub);
        	}
        }
        // The data is re-encoded only after reArrange, so the stored bytes follow the rearranged
        // child order rather than the input order.
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
	 }
	 
	 public String getTypeInfo()
	 {	return typeInfo;
	 }
}
