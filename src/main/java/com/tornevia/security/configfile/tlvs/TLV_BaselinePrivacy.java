/*
 * Represents type 17, baseline privacy settings held as integer sub-TLVs with codes 1 to 9
 * (timeouts, grace times and the SA map retry count). The list constructor stores and encodes
 * sub-TLVs as given. The byte constructor walks type/length/value entries, builds the matching
 * sub-object for each code, then reArranges and encodes the list. addSubTLV repeats that
 * reArrange-and-encode step after each insertion, so getValue tracks the arranged list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthRejectWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_OperationalWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_ReAuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_RekeyWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapMaxRetries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_TEKGraceTime;

import java.util.ArrayList;

/**
 * Baseline Privacy
 *
 */
public class TLV_BaselinePrivacy
extends SubTypedTLV
{
  public static final String typeInfo = "Baseline Privacy Configuration Settings";
  public static final String fullTypeInfo = typeInfo + " (17)";

  /**
   * The nine sub-type codes run 1 to 9. During parsing, any type byte outside this range is
   * rejected with UnsupportedTypeException.
   */
  public static final int AUTH_WAIT_TIMEOUT = 1;
  public static final int REAUTH_WAIT_TIMEOUT = 2;
  public static final int AUTH_GRACE_TIME = 3;
  public static final int OPERATIONAL_WAIT_TIMEOUT = 4;
  public static final int REKEY_WAIT_TIMEOUT = 5;
  public static final int TEK_GRACE_TIME = 6;
  public static final int AUTH_REJECT_WAIT_TIMOUT = 7;
  public static final int SA_MAP_WAIT_TIMEOUT = 8;
  public static final int SA_MAP_MAX_RETRIES = 9;

  
  /**
   * Constructor from a list of subTLVs
   * @param subTLVs
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   */
  public TLV_BaselinePrivacy(ArrayList<ISubTLV> subTLVs)
  throws InvalidLengthException,
         UnsupportedTypeException
  {
    // The supplied list is kept in caller order here. Unlike the parsing constructor and
    // addSubTLV, no reArrange is applied before encoding.
    setType(17);
    setSubTLVs(subTLVs);
    setData(encode(getSubTLVs()));
  }
  
  /**
   * Default constructor
   * @param encoded
   * @throws Exception
   */
  public TLV_BaselinePrivacy(byte[] encoded)
  throws Exception
  { 
    setType(17);
    int top = encoded.length;
    int i = 0;
    
    int type,len;
    byte[] value;
    ISubTLV sub;
    
    // Each entry occupies 2 + len bytes, so three entries with 4-byte values span 18 bytes and the
    // loop stops once i reaches top.
    while (i < top)
    {
      type = getTypeFromByte(encoded[i++]);

      // Only a single length byte is read, so sub-TLVs here cannot use the two-byte length form
      // that TLV_CMSSHServerConfigurationSettings checks for.
      len = getLengthFromByte(encoded[i++]);

      value = getValueFromBytes(len, top, i, type, encoded);
      // Skipping len bytes leaves i on the next entry's type byte; a wrong length would misalign
      // every following entry.
      i += len;

      // Each branch turns the value into an int with getIntFromBytes and passes this to the
      // constructor. It then sets the parent link explicitly with setParent before appending to
      // the list.
      if(type == AUTH_WAIT_TIMEOUT){
        sub = new BP_AuthWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub);   
      }
      else if (type == REAUTH_WAIT_TIMEOUT){
        sub = new BP_ReAuthWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == AUTH_GRACE_TIME){
        sub = new BP_AuthGraceTime
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == OPERATIONAL_WAIT_TIMEOUT){
        sub = new BP_OperationalWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == REKEY_WAIT_TIMEOUT){
        sub = new BP_RekeyWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == TEK_GRACE_TIME){
        sub = new BP_TEKGraceTime
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == AUTH_REJECT_WAIT_TIMOUT){
        sub = new BP_AuthRejectWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == SA_MAP_WAIT_TIMEOUT){
        sub = new BP_SAMapWaitTimeout
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub); 
      }
      else if (type == SA_MAP_MAX_RETRIES){
        sub = new BP_SAMapMaxRetries
        (this, getIntFromBytes(value));
        sub.setParent(this);
        getSubTLVs().add(sub);
      }
    
      else
      {
        // An unknown code ends the parse with an exception instead of skipping the entry, so one
        // unexpected sub-type rejects the whole TLV.
        throw new UnsupportedTypeException(typeInfo , type);
      }
      
    } // while

    // Re-arrange the subtypes and encodes the data of this object
    setSubTLVs(reArrange(getSubTLVs()));
    // Re-encoding after reArrange means the stored data follows the arranged order rather than the
    // order read from the file.
    setData(encode(getSubTLVs()));
    
  } // method
  
  /**
   * Adds a subTLV to the list of subTLVs
   * Take care of the re-arrangement to get the sorting right 
   */
  @Override
  public void addSubTLV(ISubTLV subTLV)
  throws InvalidLengthException
  {
    super.addSubTLV(subTLV);
    // The new sub-TLV is first added by the superclass, then the whole list is reordered and the
    // data rebuilt. The encoded bytes therefore include the addition immediately.
    setSubTLVs(reArrange(getSubTLVs()));
    setData(encode(getSubTLVs()));
  }
   
  /**
   * Returns the TLV type description
   */
  public String getTypeInfo()
  {
    return typeInfo;
  }

}
