/*
 * Represents type 96, a container TLV whose value is a run of sub-TLV entries, each a type byte, a
 * length byte and value bytes. Three sub-types (1 upstream upper, 2 downstream lower, 3 downstream
 * upper band edge) are each decoded as an integer. One constructor takes ready-made sub-TLV
 * objects and the other parses raw bytes. After parsing and after each addSubTLV, the list goes
 * through reArrange and is re-encoded, so the data bytes follow the arranged list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_UpstreamUpperBandEdge;

import java.util.ArrayList;

public class TLV_AdvancedDiplexerBandEdge
extends SubTypedTLV
{
  public static final String typeInfo = "Advanced Diplexer Band Edge";
  public static final String fullTypeInfo = typeInfo + " (96)";

  /**
   * Sub-type codes matched against the type byte of each entry in the encoded value.
   */
  public static final int ADVANCED_DIPLEXER_UPSTREAM_UPPER_BAND_EDGE = 1;
  public static final int ADVANCED_DIPLEXER_DOWNSTREAM_LOWER_BAND_EDGE = 2;
  public static final int ADVANCED_DIPLEXER_DOWNSTREAM_UPPER_BAND_EDGE = 3;
  
  /**
   * Constructor from a list of subTLVs
   * @param subTLVs
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   */
  public TLV_AdvancedDiplexerBandEdge(ArrayList<ISubTLV> subTLVs)
  throws InvalidLengthException,
         UnsupportedTypeException
  {
    
    // The list constructor encodes the list in the order given, without the reArrange step that
    // the byte constructor and addSubTLV apply.
    setType(96);
    setSubTLVs(subTLVs);
    setData(encode(getSubTLVs()));
  }
  
  /**
   * Default constructor
   * @param encoded
   * @throws Exception
   */
  public TLV_AdvancedDiplexerBandEdge(byte[] encoded)
  throws Exception
  { 
    setType(96);
    // The cursor i walks through encoded. Each pass consumes one type byte, one length byte, then
    // len value bytes. For example, 01 04 00 00 00 05 gives type 1, len 4, value 00 00 00 05, and
    // leaves i at 6.
    int top = encoded.length;
    int i = 0;
    
    int type,len;
    byte[] value;
    ISubTLV sub;
    
    while (i < top)
    {
      type = getTypeFromByte(encoded[i++]);

      len = getLengthFromByte(encoded[i++]);

      value = getValueFromBytes(len, top, i, type, encoded);
      i += len;

      switch (type)
      {
        case(ADVANCED_DIPLEXER_UPSTREAM_UPPER_BAND_EDGE):
          sub = new ADVANCED_DIPLEXER_UpstreamUpperBandEdge
                  (this, getIntFromBytes(value));
          getSubTLVs().add(sub);
         
          break;
        case(ADVANCED_DIPLEXER_DOWNSTREAM_LOWER_BAND_EDGE):
          sub = new ADVANCED_DIPLEXER_DownstreamLowerBandEdge
                  (this, getIntFromBytes(value));
          getSubTLVs().add(sub);
          
          break;
        case(ADVANCED_DIPLEXER_DOWNSTREAM_UPPER_BAND_EDGE):
          sub = new ADVANCED_DIPLEXER_DownstreamUpperBandEdge
                  (this, getIntFromBytes(value));
          getSubTLVs().add(sub);
          
          break;
        default:
          // Any other sub-type aborts the whole parse. Sub-TLVs already added stay in the partly
          // built object, but the constructor never returns it.
          throw new UnsupportedTypeException(typeInfo , type);
          
      } // switch type
      
    } // while

    // Re-arrange the subtypes and encodes the data of this object
    setSubTLVs(reArrange(getSubTLVs()));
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
    // The list is reordered before encoding, so the data bytes reflect the arranged order rather
    // than the order of insertion.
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
