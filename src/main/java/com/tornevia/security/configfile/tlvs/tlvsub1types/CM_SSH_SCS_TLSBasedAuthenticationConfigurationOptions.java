/*
 * Represents sub-TLV type 2, whose value is a list of nested records in which only type 1 is
 * accepted. That record becomes a TLS_BASED_AC_SSHSCCARESTAPIURL built from its value bytes as a
 * String. Either constructor ends by encoding the child list into this TLV's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TLS_BASED_AC_SSHSCCARESTAPIURL;

import java.util.ArrayList;

public class CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions extends SubTyped_SubTLV {
	public static final String typeInfo = "TLS-based Authentication Configuration Options";
	public static final String fullTypeInfo = typeInfo + " (2)";
	public static final int SSH_SCCA_REST_API_URL = 1;


    public CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
        super(parent);
        setType(2);  //02
        setSubTLVs(subTLVs);
        setData(encode(getSubTLVs()));
    }

    public CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions(TLV parent, byte[] encodedSubTypes) throws Exception {
        super(parent);
        setType(2);  //02

        int totalLength = encodedSubTypes.length;
        int pointer = 0;
        while (pointer < totalLength) {
            int type = getTypeFromByte(encodedSubTypes[pointer++]);
            // Every child length here is read from a single byte, with no two-byte length lookup
            // as in the type 3 options.
            int length = getLengthFromByte(encodedSubTypes[pointer++]);
            byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
            // For example, bytes 1, 2, a, b give type 1 and length 2, the value sits at indexes 2
            // and 3, and pointer ends at 4, which equals totalLength, so the loop stops.
            pointer += length;
            ISubTLV sub;
            switch (type) {
            case SSH_SCCA_REST_API_URL:
                sub = new TLS_BASED_AC_SSHSCCARESTAPIURL(this, new String(value));
                getSubTLVs().add(sub);
                break;
           
            default:
                // A single unknown type aborts the whole decode, and because the constructor
                // throws, the caller gets no object at all.
                throw new UnsupportedTypeException("TLS-based Authentication Configuration Options", type);
            } // switch
        } // while
        // The data is encoded from the list as it stands after reArrange, so the stored bytes
        // follow that order rather than the input order.
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));

    } // constructor
	
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
	

}
