/*
 * Holds a type 6 container sub-TLV whose value is a run of nested 802.1ah sub-TLVs. One
 * constructor takes a built list; the other parses raw bytes record by record, creates the
 * IEEE_8021_AH class matching each type code 1 to 12, and rejects any other code with
 * UnsupportedTypeException. Both constructors finish by encoding the child list into this object's
 * data, so the parser stores bytes rebuilt from the list rather than the input array.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DA;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_VID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_SID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_UCA;

import java.util.ArrayList;

/**
 * Service Multiplexing Value IEEE 802.1ah Encapsulation (6)
 */
public class L2VPN_NSI_Ieee8021ah extends SubTyped_SubTLV {
	
	public static final String typeInfo = "Service Multiplexing Value IEEE 802.1ah Encapsulation";
	public static final String fullTypeInfo = typeInfo.concat(" (6)");
	
	/**
	 * Type codes of the nested sub-TLVs; the parser below compares against the same numbers
	 * written as literals, so a change here must be made there too.
	 */
	public static final int AH_I_TCI = 1;
	public static final int AH_B_DA = 2;
	public static final int AH_B_TCI = 3;
	public static final int AH_I_TPID = 4;
	public static final int AH_I_PCP = 5;
	public static final int AH_I_DEI = 6;
	public static final int AH_I_UCA = 7;
	public static final int AH_I_SID = 8;
	public static final int AH_B_TPID = 9;
	public static final int AH_B_PCP = 10;
	public static final int AH_B_DEI = 11;
	public static final int AH_B_VID = 12;
	
  /**
   * The given list is stored without checking its members' types or repeats, then encoded into
   * data.
   */
  public L2VPN_NSI_Ieee8021ah(TLV parenttlv,ArrayList<ISubTLV> subtlvs) throws Exception {
    super(parenttlv);
    setType(6);
    setSubTLVs(subtlvs);
    setData(encode(getSubTLVs()));
  }

  public L2VPN_NSI_Ieee8021ah(TLV parenttlv, byte[] value) throws Exception  {
    super(parenttlv);
    setType(6);

    int totalLength = value.length;
    int pointer = 0;
    int type;
    int length;
    byte[] data;

    // Each record is one type byte, one length byte, then length value bytes, so pointer always
    // lands on the next type byte. For example, bytes 1, 2, 7, 9 give type 1, length 2, data {7,
    // 9}, and pointer ends at 4, which stops the loop. An empty array yields no children.
    while (pointer < totalLength) {
      type = getTypeFromByte(value[pointer++]);
      // A lone trailing type byte leaves no length byte, so this read runs past the array and
      // throws ArrayIndexOutOfBoundsException.
      length = getLengthFromByte(value[pointer++]);
      data = getValueFromBytes(length, totalLength, pointer, type, value);
      pointer += length;

      // Each recognised code adds one child in input order; a repeated code adds another child
      // rather than replacing the first.
      if (type == 1) {
        ISubTLV tlv = new IEEE_8021_AH_I_TCI(this, data);
        getSubTLVs().add(tlv);
      } else if (type == 2) {
        ISubTLV tlv = new IEEE_8021_AH_B_DA(this, data);
        getSubTLVs().add(tlv);
      } else if (type == 3) {
        ISubTLV tlv = new IEEE_8021_AH_B_TCI(this, data);
        getSubTLVs().add(tlv);
      } else if (type == 4) {
        ISubTLV tlv = new IEEE_8021_AH_I_TPID(this, data);
        getSubTLVs().add(tlv);
      } else if (type == 5) {
        ISubTLV tlv = new IEEE_8021_AH_I_PCP(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 6) {
        ISubTLV tlv = new IEEE_8021_AH_I_DEI(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 7) {
        ISubTLV tlv = new IEEE_8021_AH_I_UCA(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 8) {
        ISubTLV tlv = new IEEE_8021_AH_I_SID(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 9) {
        ISubTLV tlv = new IEEE_8021_AH_B_TPID(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 10) {
        ISubTLV tlv = new IEEE_8021_AH_B_PCP(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 11) {
        ISubTLV tlv = new IEEE_8021_AH_B_DEI(this, data);
        getSubTLVs().add(tlv);
       } else if (type == 12) {
        ISubTLV tlv = new IEEE_8021_AH_B_VID(this, data);
        getSubTLVs().add(tlv);
      } else
        throw new UnsupportedTypeException(typeInfo, type);
    }
  
    // The list from reArrange replaces the parsed one before encoding, so data follows the order
    // reArrange returns, not necessarily the input order.
    setSubTLVs(reArrange(getSubTLVs()));
    setData(encode(getSubTLVs()));
  }

  public String getTypeInfo() {
    return typeInfo;
  }
}
