/*
 * Models TLV type 104, whose value is a run of sub-TLVs, each a one-byte type, a two-byte length
 * and the value bytes. One constructor takes sub-TLVs the caller has already built. The other
 * parses raw bytes, turning sub-type 1 into a SECCONF_CmSoftwareDownload and throwing on any other
 * sub-type. After parsing, and after each addSubTLV, the list goes through reArrange and the value
 * bytes are encoded again from it.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SECCONF_CmSoftwareDownload;

import java.util.ArrayList;

public class TLV_SecurityConfigurationSettings extends SubTypedTLV
{
    // extra sub-type for TLV 104
    public final static int CM_SOFTWARE_DOWNLOAD_CONFIGURATIONS = 1;

    public final static String typeInfo = "Security Configuration Settings";
    public final static String fullTypeInfo = typeInfo.concat(" (104)");

    
    // constructor - for user creation
    public TLV_SecurityConfigurationSettings(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException
    {
        setType(104);
        setSubTLVs( subTLVs );
        setData(encode(getSubTLVs()));
    }

    // constructor - for decoding setData()
    public TLV_SecurityConfigurationSettings(byte[] data) throws Exception
    {
        setType(104);
        int length = data.length;
        int pointer = 0;
        
        while (pointer < length)
        {
            // Each pass reads one type byte and two length bytes, so the pointer moves three
            // places before the value. The postfix increments in the array literal run left to
            // right, so the high length byte is read first. Input that ends partway through a
            // header makes these reads throw.
            int type = getTypeFromByte(data[pointer++]);
            // sub-TLV length is encoded in two bytes
            int subLength = getLengthFromBytes(new byte[] {data[pointer++], data[pointer++]});
            byte[] subData = getValueFromBytes(subLength, length, pointer, type, data);
            // Skipping exactly subLength puts the pointer on the next type byte. The loop ends
            // once the pointer reaches or passes the data length.
            pointer += subLength;

            ISubTLV subTLV = null;
            switch (type)
            {
            	case CM_SOFTWARE_DOWNLOAD_CONFIGURATIONS:
            		subTLV = new SECCONF_CmSoftwareDownload(this, subData);
            		break;
            		
                default:
                    throw new UnsupportedTypeException(typeInfo, type);
            }
            getSubTLVs().add(subTLV);
        }
        setSubTLVs( reArrange(getSubTLVs()) );	// sorts the subtlvs
        // Encoding happens after reArrange, so the stored bytes follow the list in the order
        // reArrange leaves it, not the input order.
        setData(encode(getSubTLVs()));
    }

    @Override
    public String getTypeInfo()
    {
        return typeInfo;
    }

    /**
     * Every insertion is followed by the same reordering and re-encoding. Changing the list from
     * getSubTLVs() directly would leave the encoded data out of step with it.
     */
    public void addSubTLV(ISubTLV subTLV) throws InvalidLengthException 
    {
        super.addSubTLV(subTLV);
        setSubTLVs( reArrange(getSubTLVs()) );
        setData(encode(getSubTLVs()));
    }
}
