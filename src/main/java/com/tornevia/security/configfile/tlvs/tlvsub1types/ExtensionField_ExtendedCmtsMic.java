/*
 * Parses and rebuilds the Extended CMTS MIC sub-TLV, type 6, whose value is itself a run of
 * type-length-value entries. One constructor takes sub-TLV objects the caller has already made.
 * The other walks the raw bytes, turns each entry into an HMAC type, bitmap or digest object, and
 * rejects any other code. Both constructors end by encoding the held list back into this object's
 * data, so the stored bytes come from the sub-TLV objects.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Bitmap;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Digest;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_HmacType;

import java.util.ArrayList;

public class ExtensionField_ExtendedCmtsMic extends SubTyped_SubTLV {
  
  public final static String typeInfo = "Extended CMTS MIC Configuration Setting";
  /**
   * The code in parentheses must stay equal to the value passed to setType.
   */
  public final static String fullTypeInfo = typeInfo + " (6)";
  
  public final static int EXTENDED_CMTS_MIC_HMACTYPE   = 1;
  public final static int EXTENDED_CMTS_MIC_BITMAP     = 2;
  public final static int EXTENDED_CMTS_MIC_DIGEST     = 3;
  
  public ExtensionField_ExtendedCmtsMic (TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception { 
    super(parent);
    setType(6);
    setSubTLVs(subTLVs);
    setData(encode(getSubTLVs()));
  } // ExtensionField_ExtendedCmtsMic.()
  
  public ExtensionField_ExtendedCmtsMic (TLV parent, byte[] encodedSubTypes) throws Exception {
    super(parent);
    setType(6);
    
    int ptr=0; // points to the current location in encodedSubTypes
    int type;
    int length;
    byte[] value;
    int totalLength = encodedSubTypes.length;
    // Each pass reads one type byte, one length byte and then length value bytes; e.g. 01 01 05 02
    // 02 AA BB yields an HMAC type of 5 and then a two-byte bitmap, leaving ptr at 7.
    while (ptr < totalLength) {
      // get the current type id and length
      type = getTypeFromByte(encodedSubTypes[ptr++]);
      length = getLengthFromByte(encodedSubTypes[ptr++]);
      // next we get the value bytes
      // sanity checks for length
      value = getValueFromBytes(length, totalLength, ptr, type, encodedSubTypes);
      
      ptr += length;
      if (type == EXTENDED_CMTS_MIC_HMACTYPE) {
        // Only the first value byte is used for the HMAC type.
        ISubTLV sub = new EXTMIC_HmacType(this, value[0]);
        getSubTLVs().add(sub);
      } else if (type == EXTENDED_CMTS_MIC_BITMAP) {
        ISubTLV sub = new EXTMIC_Bitmap(this, value);
        getSubTLVs().add(sub);
      } else if (type == EXTENDED_CMTS_MIC_DIGEST) {
        ISubTLV sub = new EXTMIC_Digest(this, value);
        getSubTLVs().add(sub);
      } else {
        throw new UnsupportedTypeException(typeInfo, type);
      }
    } // while
    setSubTLVs(reArrange(getSubTLVs()));
    setData(encode(getSubTLVs()));
  } // ExtensionField_ExtendedCmtsMic()
  
  public String getTypeInfo() { return typeInfo; }
  
} // end of class ExtensionField_ExtendedCmtsMic
