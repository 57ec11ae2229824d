/*
 * Holds the 1x1 mode encodings as sub-TLV type 2, a container of activity detection sub-TLVs. One
 * constructor takes ready-made children and the other decodes them from bytes; both end by
 * encoding the child list into this TLV's data, so the data and the children agree.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;

import java.util.ArrayList;

public class Energy_1x1ModeEncodings
extends SubTyped_SubTLV
{
  public static final String typeInfo     = "1x1 Mode Encodings";
  public static final String fullTypeInfo = typeInfo.concat( " (2)" );	
  
  public static final int DOWNSTREAM_ACTIVITY_DETECTION = 1;
  public static final int UPSTREAM_ACTIVITY_DETECTION   = 2;

  public Energy_1x1ModeEncodings( TLV itsParent, ArrayList<ISubTLV> subTLVs )
    throws Exception
  {
    super( itsParent );
    setType( 2 );
    setSubTLVs( subTLVs );
    setData( encode( getSubTLVs() ) );
  }

  public Energy_1x1ModeEncodings( TLV itsParent, byte[] out_array )
    throws Exception
  {
      super( itsParent );
      
      setType( 2 );
  
    int l = out_array.length;
    int i = 0;
    // Each entry is a type byte, a length byte and that many value bytes, so i moves by 2 plus the
    // length: for 01 02 AA BB 02 01 CC the first entry ends at i 4 and the second at 7, which
    // stops the loop, while an empty array yields no children.
    while( i < l )
    {
      int subT = getTypeFromByte( out_array[ i++ ] );
      int len = getLengthFromByte( out_array[ i++ ] );
      byte[] val = getValueFromBytes( len, l, i, subT, out_array );
      i += len;
      ISubTLV aBaseISubTLV = null;
      
      switch ( subT )
      {
        case DOWNSTREAM_ACTIVITY_DETECTION: 
          aBaseISubTLV = new Energy1x1Mode_DownstreamDetection( this, val );
          break;
        case UPSTREAM_ACTIVITY_DETECTION :  
          aBaseISubTLV = new Energy1x1Mode_UpstreamDetection( this, val );
          break;
        // One entry with a sub-type other than 1 or 2 aborts the whole decode.
        default:
          throw new UnsupportedTypeException( typeInfo, subT );          
      }
      
      getSubTLVs().add( aBaseISubTLV );          
    }

    // reArrange runs before encoding, so the stored bytes follow its order rather than the input
    // order.
    setSubTLVs( reArrange( getSubTLVs() ) );
    setData( encode( getSubTLVs() ) );
  }
  
  public String getTypeInfo()
  {
      return typeInfo;
  }
  
}
