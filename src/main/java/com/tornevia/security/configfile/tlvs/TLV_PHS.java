/*
 * Represents the Payload Header Suppression TLV (type 26) as a list of sub-TLVs kept in step with
 * its encoded data. One constructor takes ready sub-TLV objects. The other walks a raw byte array
 * of type-length-value triples and builds one sub-TLV object per triple, decoding numbers with the
 * inherited int and long helpers and keeping fields and masks as raw bytes. After parsing, and
 * after each addSubTLV, the list goes through reArrange and is re-encoded with setData. The owning
 * ConfigFile is only stored so that getConfigFile can return it.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_DSChangeAction;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Size;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Verification;

import java.util.ArrayList;

/*
 * Payload Header Suppression TLV
 */
public class TLV_PHS extends SubTypedTLV
{
    public static final String typeInfo     = "Payload Header Suppression";
    /**
     * Yields "Payload Header Suppression (26)", the label followed by the top-level type number.
     */
    public static final String fullTypeInfo = typeInfo.concat(" (26)");

    /**
     * Sub-type numbers matched against the first byte of each encoded triple; 6 and 8 have no
     * constant, so those sub-types fall to the unsupported-type branch and abort parsing.
     */
    public static final int CLASSIFIER_REFERENCE = 1;
    public static final int CLASSIFIER_IDENTIFIER = 2;
    public static final int SERVICE_FLOW_REFERENCE = 3;
    public static final int SERVICE_FLOW_IDENTIFIER = 4;
    public static final int DS_CHANGE_ACTION = 5;
    public static final int PHS_FIELD = 7;
    public static final int PHS_MASK = 9;
    public static final int PHS_SIZE = 10;
    public static final int PHS_VERIFICATION = 11;
    public static final int VENDOR_SPECIFIC = 43;

    private ConfigFile itsConfigFile = null;
    
    /**
     * Sets type 26, stores the given list and encodes it into data; unlike the byte constructor it
     * does not call reArrange, so the list is encoded in the order given.
     */
    public TLV_PHS(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws InvalidLengthException, UnsupportedTypeException 
    {
        setType(26);
        setSubTLVs(subTLVs);
        setData(encode(getSubTLVs()));
        itsConfigFile = cfg;
    }

    /**
     * Each loop pass reads a type byte and a length byte, takes that many value bytes from
     * getValueFromBytes, then builds the matching sub-TLV; for input 01 01 05 it reads type 1,
     * length 1, value {05} and stops with pointer at 3.
     */
    public TLV_PHS(byte[] encodedSubTypes, ConfigFile cfg) throws Exception 
    {
        setType(26);
        int totalLength = encodedSubTypes.length;
        int pointer = 0;
        while (pointer < totalLength) {
            int type = getTypeFromByte(encodedSubTypes[pointer++]);
            int length = getLengthFromByte(encodedSubTypes[pointer++]);
            byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
            // Moving past the value leaves pointer on the next type byte; the loop ends once
            // pointer reaches totalLength or goes beyond it.
            pointer += length;
            if (type == CLASSIFIER_REFERENCE) {
                ISubTLV sub = new PHS_ClassifierReference(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            } 
            else if (type == CLASSIFIER_IDENTIFIER) {
                ISubTLV sub = new PHS_ClassifierIdentifier(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type == SERVICE_FLOW_REFERENCE) {
                ISubTLV sub = new PHS_ServiceFlowReference(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            } 
            else if (type == SERVICE_FLOW_IDENTIFIER) {
                ISubTLV sub = new PHS_ServiceFlowIdentifier(this, getLongFromBytes(value));
                getSubTLVs().add(sub);
            } 
            else if (type == DS_CHANGE_ACTION) {
                ISubTLV sub = new PHS_DSChangeAction(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            } 
            else if (type == PHS_FIELD) {
                ISubTLV sub = new PHS_Field(this, value);
                getSubTLVs().add(sub);
            } 
            else if (type == PHS_MASK) {
                ISubTLV sub = new PHS_Mask(this, value);
                getSubTLVs().add(sub);
            } 
            else if (type == PHS_SIZE) {
                ISubTLV sub = new PHS_Size(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            } 
            else if (type == PHS_VERIFICATION) {
                // The flag passed is true only when the first value byte is 0x00; any other byte
                // gives false.
                ISubTLV sub = new PHS_Verification(this, (value[0] == 0x00));
                getSubTLVs().add(sub);
            } 
            else if (type == VENDOR_SPECIFIC) {
                // Value bytes 2 to 4 equal to FF FF FF mark an extension field, and anything else
                // marks a vendor-specific entry; a value shorter than five bytes makes
                // System.arraycopy throw IndexOutOfBoundsException.
                byte[] vendor = new byte[3];
                System.arraycopy(value, 2, vendor, 0, 3);
                if ((vendor[0] == (byte) 0xFF) && (vendor[1] == (byte) 0xFF) && (vendor[2] == (byte) 0xFF)) {
                    // SubTLV Extension Field
                    getSubTLVs().add(new PHS_ExtensionField(this, value));
                }
                else {
                    // Vendor Specific
                    getSubTLVs().add(new PHS_VendorSpecific(this, value));
                }
            } 
            else {
                // Any sub-type without a branch ends parsing with UnsupportedTypeException, so the
                // constructor fails instead of skipping that entry.
                throw new UnsupportedTypeException(typeInfo, type);
            }
        }
        // Reordering and re-encoding after the loop means the stored data is built from the
        // sub-TLV objects, not taken from encodedSubTypes.
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
        itsConfigFile = cfg;
    }

    public ConfigFile getConfigFile()
    {
        return itsConfigFile;
    }
    
    /**
     * The new sub-TLV is added through the parent class, then the whole list is reordered and
     * re-encoded so that data matches the list again.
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
