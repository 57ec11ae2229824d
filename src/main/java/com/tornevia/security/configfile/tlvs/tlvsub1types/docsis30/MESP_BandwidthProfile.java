/*
 * Builds a MESP bandwidth profile as a container sub-TLV of type 2 whose data is the encoding of
 * its child sub-TLVs. One constructor takes ready-made children; the other parses a byte array of
 * type-length-value entries into the matching child classes for types 1 to 7. Both finish by
 * calling setData on the encoded child list, so the data and the children agree after
 * construction.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMarking;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMode;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedInformationRate;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CouplingFlag;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessInformationRate;

import java.util.ArrayList;

public class MESP_BandwidthProfile extends SubTyped_SubTLV {
 /**
  * Sub-type codes matched against the type byte of each nested entry; the parsing constructor maps
  * each code to one child class.
  */
 public static final int COMMITTED_INFORMATION_RATE = 1;
 public static final int COMMITTED_BURST_SIZE = 2;
 public static final int EXCESS_INFORMATION_RATE = 3;
 public static final int EXCESS_BURST_SIZE = 4;
 public static final int COUPLING_FLAG = 5;
 public static final int COLOR_MODE = 6;
 public static final int COLOR_MARKING = 7;

 public static final String typeInfo = "MESP Bandwidth Profile (MESP-BP)";

 public static final String fullTypeInfo = typeInfo + " (2)";

 /**
  * The list is stored first and then encoded from getSubTLVs(), so the data reflects exactly the
  * children held.
  */
 public MESP_BandwidthProfile(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
  super(parent);
  setType(2);
  setSubTLVs(subTLVs);
  this.setData(encode(this.getSubTLVs()));
 }

 public MESP_BandwidthProfile(TLV parent, byte[] encodedSubTypes) throws Exception {
  super(parent);
  this.setType(2);

  int type;
  int length;
  int pointer = 0;
  int totalLength = encodedSubTypes.length;
  byte[] value;
  ISubTLV sub;
  // Each pass consumes one entry: a type byte, a length byte, then length value bytes. For bytes
  // {1,4,0,0,0,10,5,1,1}, the first pass reads type 1 and length 4, and pointer goes to 2 and then
  // 6. The second pass reads type 5 and length 1 and ends at 9, the total length, so the loop
  // stops.
  while (pointer < totalLength) {
   // Read Type
   type = getTypeFromByte(encodedSubTypes[pointer++]);
   // Read Length
   length = getLengthFromByte(encodedSubTypes[pointer++]);
   // Read Value
   value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
   pointer += length;

   // Types 1 to 4 turn their value into a long, type 5 into a boolean, and types 6 and 7 pass the
   // raw bytes to the child constructor.
   if (type == COMMITTED_INFORMATION_RATE) {
    sub = new MESP_BP_CommittedInformationRate(this, getLongFromBytes(value));
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == COMMITTED_BURST_SIZE) {
    sub = new MESP_BP_CommittedBurstSize(this, getLongFromBytes(value));
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == EXCESS_INFORMATION_RATE) {
    sub = new MESP_BP_ExcessInformationRate(this, getLongFromBytes(value));
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == EXCESS_BURST_SIZE) {
    sub = new MESP_BP_ExcessBurstSize(this, getLongFromBytes(value));
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == COUPLING_FLAG) {
    sub = new MESP_BP_CouplingFlag(this, getBooleanFromBytes(value));
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == COLOR_MODE) {
    sub = new MESP_BP_ColorMode(this, value);
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }
   if (type == COLOR_MARKING) {
    sub = new MESP_BP_ColorMarking(this, value);
    sub.setParent(this);
    this.getSubTLVs().add(sub);
    continue;
   }

   // Any code outside 1 to 7 throws here, abandoning the whole parse rather than skipping the
   // entry.
   throw new UnsupportedTypeException("MESP Bandwidth Profile (MESP-BP)", type);

  }
  // The children are replaced by reArrange's result before encoding, so the data is built from
  // that list.
  this.setSubTLVs(this.reArrange(this.getSubTLVs()));
  this.setData(this.encode(this.getSubTLVs()));

 }

 public String getTypeInfo() {
  return typeInfo;
 }

}
