/*
 * Holds the cable modem attribute masks as sub-TLV type 9, a container of mask sub-TLVs for
 * required and forbidden downstream and upstream attributes. One constructor adopts a ready list
 * and the other decodes bytes; both finish by encoding the children into this TLV's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_DownstreamForbidden;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_DownstreamRequired;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_UpstreamForbidden;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_UpstreamRequired;

import java.util.ArrayList;

public class ExtensionField_CmAttributeMasks
extends SubTyped_SubTLV
{
    /**
     * These are the sub-type numbers the byte decoder recognises, and each one selects a single
     * CMATTR class.
     */
    public static final int CM_DOWNSTREAM_REQUIRED_ATTRIBUTE_MASK  = 1;
    public static final int CM_DOWNSTREAM_FORBIDDEN_ATTRIBUTE_MASK = 2;
    public static final int CM_UPSTREAM_REQUIRED_ATTRIBUTE_MASK    = 3;
    public static final int CM_UPSTREAM_FORBIDDEN_ATTRIBUTE_MASK   = 4;
    
    public static final String typeInfo     = "Cable Modem Attribute Masks";
    public static final String fullTypeInfo = typeInfo.concat( " (9)" );	
    

    public ExtensionField_CmAttributeMasks( TLV itsParent, ArrayList<ISubTLV> subTLVs ) 
    throws Exception
    {
        super( itsParent );
        setType( 9 );
        setSubTLVs( subTLVs );
        setData( encode( getSubTLVs() ) );
    }

    public ExtensionField_CmAttributeMasks( TLV itsParent, byte[] out_array ) 
    throws Exception
    { 
        super( itsParent );
        setType( 9 );

        int l = out_array.length;
        int i = 0;
        
        // Each pass reads a type byte and a length byte, then that many value bytes, moving i on
        // by 2 plus the length; 03 04 followed by four value bytes becomes a
        // CMATTR_UpstreamRequired and leaves i at 6.
        while( i < l )
        {
          int subT = getTypeFromByte( out_array[ i++ ] );
          int len = getLengthFromByte( out_array[ i++ ] );
          byte[] val = getValueFromBytes( len, l, i, subT, out_array );
          i += len;
          ISubTLV aBaseISubTLV;
          
          // Each matching branch adds its child and continues, so reaching the throw below means
          // the sub-type was none of 1 to 4.
          if ( subT == CM_DOWNSTREAM_REQUIRED_ATTRIBUTE_MASK ) 
          {
            aBaseISubTLV = new CMATTR_DownstreamRequired( this, val );
            getSubTLVs().add( aBaseISubTLV );
            continue;
          }
          
          if ( subT == CM_DOWNSTREAM_FORBIDDEN_ATTRIBUTE_MASK ) 
          {
            aBaseISubTLV = new CMATTR_DownstreamForbidden( this, val );
            getSubTLVs().add( aBaseISubTLV );
            continue;
          }

          if ( subT == CM_UPSTREAM_REQUIRED_ATTRIBUTE_MASK ) 
          {
            aBaseISubTLV = new CMATTR_UpstreamRequired( this, val );
            getSubTLVs().add( aBaseISubTLV );
            continue;
          }
          
          if ( subT == CM_UPSTREAM_FORBIDDEN_ATTRIBUTE_MASK ) 
          {
            aBaseISubTLV = new CMATTR_UpstreamForbidden( this, val );
            getSubTLVs().add( aBaseISubTLV );
            continue;
          }
         
          // One unknown entry aborts the whole decode even when earlier entries were valid,
          // because the constructor returns no partial object.
          throw new UnsupportedTypeException(typeInfo, subT );
        }

        // reArrange runs before encoding, so the bytes written follow its order and not the input
        // order.
        setSubTLVs( reArrange( getSubTLVs() ) );
        setData( encode( getSubTLVs() ) );
    }

    public String getTypeInfo()
    {
        return typeInfo;
    }
}
