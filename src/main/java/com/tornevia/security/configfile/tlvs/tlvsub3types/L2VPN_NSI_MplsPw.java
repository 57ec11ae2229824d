/*
 * Holds a type 4 container sub-TLV whose value is a run of nested MPLS pseudowire sub-TLVs. One
 * constructor encodes a given list; the other parses raw bytes laid out as one type byte, one
 * length byte and the value, turning codes 1 to 5 into MPLS_* objects and rejecting any other code
 * with UnsupportedTypeException. Both constructors finish by encoding the child list into this
 * object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwType;

import java.util.ArrayList;

/**
 * Service Multiplexing Value MPLS PW (4)
 */
public class L2VPN_NSI_MplsPw extends SubTyped_SubTLV {
	
	public static final String typeInfo = "Service Multiplexing Value MPLS PW";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");
	
	/**
	 * Child type codes; the parser below uses the same numbers as literals, so both must change
	 * together.
	 */
	public static final int MPLS_PW_ID = 1;
	public static final int MPLS_PEER_IP = 2;
	public static final int MPLS_PW_TYPE = 3;
	public static final int MPLS_BACKUP_PW_ID = 4;
	public static final int MPLS_BACKUP_PEER_IP = 5;
	
  public L2VPN_NSI_MplsPw(TLV parenttlv,ArrayList<ISubTLV> subtlvs) throws Exception {
    super(parenttlv);
    setType(4);
    setSubTLVs(subtlvs);
    setData(encode(getSubTLVs()));
  }

  public L2VPN_NSI_MplsPw(TLV parenttlv, byte[] value) throws Exception  {
    super(parenttlv);
    setType(4);

    int totalLength = value.length;
    int pointer = 0;
    int type;
    int length;
    byte[] data;

    // An empty value gives no children; each pass moves pointer past the record's two header bytes
    // and its length value bytes.
    while (pointer < totalLength) {
      type = getTypeFromByte(value[pointer++]);
      length = getLengthFromByte(value[pointer++]);
      data = getValueFromBytes(length, totalLength, pointer, type, value);
      pointer += length;
      
      if(type==1){
    	  // Ids (types 1 and 4) are handed over as longs from getLongFromBytes, while the
    	  // pseudowire type (3) goes through getIntFromBytes.
    	  ISubTLV tlv = new MPLS_PwId(this,getLongFromBytes(data));
    	  getSubTLVs().add(tlv);
      }else if(type==2) {
    	// skip the leading address type byte
    	byte[] addressbytes = new byte[data.length-1];
    	// If the record had no bytes, data.length-1 is negative and the allocation just above
    	// already threw NegativeArraySizeException.
    	System.arraycopy(data, 1, addressbytes, 0, addressbytes.length);
    	ISubTLV tlv = new MPLS_PeerIp(this,addressbytes);
    	getSubTLVs().add(tlv);
      }else if(type==3) {
    	  ISubTLV tlv = new MPLS_PwType(this,getIntFromBytes(data));
    	  getSubTLVs().add(tlv);
      }else if(type==4) {
    	  ISubTLV tlv = new MPLS_BackupPwId(this,getLongFromBytes(data));
    	  getSubTLVs().add(tlv);
      }else if(type==5) {
    	  // The backup peer address drops its first byte the same way as type 2.
    	  byte[] addressbytes = new byte[data.length-1];
    	  System.arraycopy(data, 1, addressbytes, 0, addressbytes.length);
    	  ISubTLV tlv = new MPLS_BackupPeerIp(this,addressbytes);
    	  getSubTLVs().add(tlv);
      }else {
    	  throw new UnsupportedTypeException(typeInfo, type);
      }
    }
    
    // Children are re-encoded in the order reArrange returns, so data need not match the input
    // byte order.
    setSubTLVs(reArrange(getSubTLVs()));
    setData(encode(getSubTLVs()));
  }

  public String getTypeInfo() {
    return typeInfo;
  }
}
