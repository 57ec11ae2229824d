/*
 * Holds the DOCSIS light sleep mode encodings as sub-TLV type 4, a container whose children are
 * taken from a given list or decoded from bytes. In both cases they are then encoded back into
 * this TLV's data so the two agree.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;

import java.util.ArrayList;

public class Energy_DocsisLightSleep
extends SubTyped_SubTLV
{
  public static final String typeInfo     = "DOCSIS Light Sleep Mode Encodings";
  public static final String fullTypeInfo = typeInfo.concat( " (4)" );	
  
  public static final int DOWNSTREAM_ACTIVITY_DETECTION = 1;
  public static final int UPSTREAM_ACTIVITY_DETECTION   = 2;

  public Energy_DocsisLightSleep( TLV itsParent, ArrayList<ISubTLV> subTLVs )
    throws Exception
  {
    super( itsParent );
    setType( 4 );
    setSubTLVs( subTLVs );
    setData( encode( getSubTLVs() ) );
  }

  public Energy_DocsisLightSleep( TLV itsParent, byte[] out_array )
    throws Exception
  {
      super( itsParent );
      
      setType( 4 );
  
    int l = out_array.length;
    int i = 0;
    
    // Entries are a type byte, a length byte and the value: 02 01 05 gives one entry of sub-type 2
    // with value 05 and leaves i at 3, and a lone trailing type byte makes the length read throw
    // ArrayIndexOutOfBoundsException.
    while( i < l )
    {
      int subT = getTypeFromByte( out_array[ i++ ] );
      int len = getLengthFromByte( out_array[ i++ ] );
      byte[] val = getValueFromBytes( len, l, i, subT, out_array );
      i += len;
      ISubTLV aBaseISubTLV = null;
      
      // Sub-types 1 and 2 are decoded by the Energy1x1Mode detection classes with this TLV as
      // parent, and any other sub-type aborts the decode.
      switch ( subT )
      {
        case DOWNSTREAM_ACTIVITY_DETECTION: 
          aBaseISubTLV = new Energy1x1Mode_DownstreamDetection( this, val );
          break;
        case UPSTREAM_ACTIVITY_DETECTION :  
          aBaseISubTLV = new Energy1x1Mode_UpstreamDetection( this, val );
          break;
        default:
          throw new UnsupportedTypeException( typeInfo, subT );
      }

      getSubTLVs().add( aBaseISubTLV );                    
    }

    // Encoding happens after reArrange, so the data follows the rearranged order.
    setSubTLVs( reArrange( getSubTLVs() ) );
    setData( encode( getSubTLVs() ) );
  }
  
  public String getTypeInfo()
  {
      return typeInfo;
  }
  
}
