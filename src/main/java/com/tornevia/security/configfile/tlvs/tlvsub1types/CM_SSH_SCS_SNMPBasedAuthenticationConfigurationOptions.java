/*
 * Represents sub-TLV type 3, whose value is a run of nested type-length-value records. One
 * constructor takes a ready list of children and encodes it. The other walks an encoded byte array
 * one record at a time, building an SNMP_BASED_ACO_SSHCMCDS for type 1 or an
 * SNMP_BASED_ACO_SSHCMCDSDownloadURL for type 2, and throws UnsupportedTypeException for any other
 * type. Both constructors end by encoding the child list into this TLV's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDSDownloadURL;

import java.util.ArrayList;

public class CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions extends SubTyped_SubTLV {
	public static final String typeInfo = "SNMP-based Authentication Configuration Options";
	public static final String fullTypeInfo = typeInfo + " (3)";
	public static final int SSH_CM_CDS = 1;
	public static final int SSH_CM_CDS_DOWNLOAD_URL = 2;


    public CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
        super(parent);
        setType(3);  //03
        setSubTLVs(subTLVs);
        setData(encode(getSubTLVs()));
    }

    public CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions(TLV parent, byte[] encodedSubTypes) throws Exception {
        super(parent);
        setType(3);  //03

        int totalLength = encodedSubTypes.length;
        
        int pointer = 0;
        while (pointer < totalLength) {
            int type = getTypeFromByte(encodedSubTypes[pointer++]);
            int length;
            // some sub types use a two byte length field
            boolean twolength = TLV.isTwoByteLength("103.3." + type);
			if (twolength)
			                	length = getLengthFromBytes(new byte[]{encodedSubTypes[pointer++],encodedSubTypes[pointer++]});
			                else
			                	length = getLengthFromByte(encodedSubTypes[pointer++]);
            byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
            // Moves past the value to the next record: with one-byte lengths, bytes 2, 3, x, y, z
            // give type 2 and length 3, the value starts at index 2, and pointer ends at 5.
            pointer += length;
            ISubTLV sub;
            switch (type) {
            case SSH_CM_CDS:
                sub = new SNMP_BASED_ACO_SSHCMCDS(this, value);
                getSubTLVs().add(sub);
                break;
            case SSH_CM_CDS_DOWNLOAD_URL:
                sub = new SNMP_BASED_ACO_SSHCMCDSDownloadURL(this, new String(value));
                getSubTLVs().add(sub);
                break;
            default:
                throw new UnsupportedTypeException("SNMP-based Authentication Configuration Options", type);
            } // switch
        } // while
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));

    } // constructor
	
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
	

}
