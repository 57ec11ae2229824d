/*
 * Represents type 103, a container with three sub-TLVs (1 common SSH configuration file settings,
 * 2 TLS-based and 3 SNMP-based authentication configuration options), each built from its raw
 * value bytes rather than an integer. Parsing differs from the other containers: for each sub-type
 * it asks TLV.isTwoByteLength whether the length field is two bytes. The parsed list is reArranged
 * and encoded. No addSubTLV override exists here, so additions go through SubTypedTLV's own
 * handling.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_CommonSSHConfigurationFileSettings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions;

import java.util.ArrayList;

public class TLV_CMSSHServerConfigurationSettings
extends SubTypedTLV
{
  public static final String typeInfo = "CM SSH Server Configuration Settings";
  public static final String fullTypeInfo = typeInfo + " (103)";

 
  public static final int COMMON_SSH_CONFIGURATION_FILE_SETTINGS = 1;
  public static final int TLS_BASED_AUTHENTICATION_CONFIGURATION_OPTIONS = 2;
  public static final int SNMP_BASED_AUTHENTICATION_CONFIGURATION_OPTIONS = 3;
 
  /**
   * Constructor from a list of subTLVs
   * @param subTLVs
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   */
  public TLV_CMSSHServerConfigurationSettings(ArrayList<ISubTLV> subTLVs)
  throws InvalidLengthException,
         UnsupportedTypeException
  {
    
    // The list constructor encodes the sub-TLVs in the order given, with no reArrange.
    setType(103);
    setSubTLVs(subTLVs);
    setData(encode(getSubTLVs()));
  }
  
  /**
   * Default constructor
   * @param encoded
   * @throws Exception
   */
  public TLV_CMSSHServerConfigurationSettings(byte[] encoded)
  throws Exception
  { 
    setType(103);
    int top = encoded.length;
    int i = 0;
    
    int type,len;
    byte[] value;
    ISubTLV sub;
    
    while (i < top)
    {
      type = getTypeFromByte(encoded[i++]);
      // The lookup key joins the parent type and the sub-type, for example sub-type 2 gives
      // "103.2". The length width is therefore decided per sub-type.
      boolean twobyte = (TLV.isTwoByteLength("103." + type));
      /*
       * if type's length is two bytes long
       * then twobyte is true.
       */
      if (twobyte)
      {
        // Both length bytes are taken in file order and given to getLengthFromBytes. The cursor
        // moves 2 here versus 1 in the else branch, so an entry header is 3 bytes instead of 2.
        byte[] biglen = new byte[2];
        biglen[0] = encoded[i++];
        biglen[1] = encoded[i++];
        len = getLengthFromBytes(biglen);
      }
      else
      {
        len = getLengthFromByte(encoded[i++]);
      }

      // The value bytes are passed unchanged to the sub-TLV constructors below, which do their own
      // decoding.
      value = getValueFromBytes(len, top, i, type, encoded);
      i += len;

      switch (type)
      {
        case(COMMON_SSH_CONFIGURATION_FILE_SETTINGS):
          sub = new CM_SSH_SCS_CommonSSHConfigurationFileSettings
                    (this, value);
          getSubTLVs().add(sub);
         
          break;
        case(TLS_BASED_AUTHENTICATION_CONFIGURATION_OPTIONS):
          sub = new CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions
          (this, value);
          getSubTLVs().add(sub);
   
          break;
          
        case(SNMP_BASED_AUTHENTICATION_CONFIGURATION_OPTIONS):
          sub = new CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions
          (this, value);
          getSubTLVs().add(sub);
          
          break;          

        default:
          // An unknown sub-type aborts the whole parse rather than being skipped.
          throw new UnsupportedTypeException(typeInfo , type);
          
      } // switch type
      
    } // while

    // Re-arrange the subtypes and encodes the data of this object
    setSubTLVs(reArrange(getSubTLVs()));
    setData(encode(getSubTLVs()));
    
  } // method
  
  /**
   * Returns the TLV type description
   */
  public String getTypeInfo()
  {
    return typeInfo;
  }

}
