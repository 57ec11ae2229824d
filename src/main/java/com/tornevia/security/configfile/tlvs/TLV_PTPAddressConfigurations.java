/*
 * Models the PTP Address Configurations TLV (type 102), holding its sub-TLVs as objects and
 * deriving the encoded data from them. The byte-array constructor walks type-length-value triples
 * in order. Source and CMTS address values become sub-TLVs built from the raw bytes, while the
 * multicast MAC value is first turned into a hex string. Parsing and addSubTLV both end by passing
 * the list through reArrange and then setData(encode(...)). The list constructor encodes the given
 * order without reArrange.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_CMTSPTPIPAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPDestinationMulticastMACAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPSourceIPAddressConfiguration;
import com.tornevia.security.tools.Binary2Plaintext;

import java.util.ArrayList;

public class TLV_PTPAddressConfigurations extends SubTypedTLV
{
    public static final String typeInfo     = "PTP Address Configurations";
    public static final String fullTypeInfo = typeInfo.concat(" (102)");

    public static final int PTP_SOURCE_IP_ADDRESS_CONFIGURATION =                  1;
    public static final int CMTS_PTP_IP_ADDRESS_CONFIGURATION =                    2;
    public static final int PTP_DESTINATION_MULTICAST_MAC_ADDRESS_CONFIGURATION =  3;

    public TLV_PTPAddressConfigurations(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException 
    {
        setType(102);
        setSubTLVs(subTLVs);
        setData(encode(getSubTLVs()));
    }

    /**
     * Reads one type byte and one length byte per entry, takes the value and moves pointer past
     * it; any sub-type other than 1, 2 or 3 aborts with UnsupportedTypeException.
     */
    public TLV_PTPAddressConfigurations(byte[] encodedSubTypes) throws Exception 
    {
        setType(102);
        int totalLength = encodedSubTypes.length;
        int pointer = 0;
        while (pointer < totalLength) {
            int type = getTypeFromByte(encodedSubTypes[pointer++]);
            int length = getLengthFromByte(encodedSubTypes[pointer++]);
            byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
            pointer += length;
            if      (type==PTP_SOURCE_IP_ADDRESS_CONFIGURATION) {
                ISubTLV sub = new PTPAC_PTPSourceIPAddressConfiguration(this, value);
                getSubTLVs().add(sub);
            }
            else if (type==CMTS_PTP_IP_ADDRESS_CONFIGURATION) {
                ISubTLV sub = new PTPAC_CMTSPTPIPAddressConfiguration(this, value);
                getSubTLVs().add(sub);
            }
            else if (type==PTP_DESTINATION_MULTICAST_MAC_ADDRESS_CONFIGURATION) {
                // The MAC sub-TLV gets the hex text from getHexRepresentation instead of the value
                // bytes themselves.
                Binary2Plaintext b2p = new Binary2Plaintext(value);
                ISubTLV sub = new PTPAC_PTPDestinationMulticastMACAddressConfiguration(this, b2p.getHexRepresentation());
                getSubTLVs().add(sub);
            }
            else {
                throw new UnsupportedTypeException(typeInfo, type);
            }
        }
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
    }

    /**
     * Reordering and re-encoding after each add keeps the data consistent with the sub-TLV list.
     */
    public void addSubTLV(ISubTLV tlv) throws InvalidLengthException 
    {
        super.addSubTLV(tlv);
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
    }

    public String getTypeInfo() 
    {
        return typeInfo;
    }
}
