/*
 * Holds the shared parsing and bookkeeping for packet classifier TLVs; it sets no TLV type itself,
 * so the type and getTypeInfo come from subclasses. The byte-array constructor walks
 * type-length-value triples and maps each known sub-type to a classifier sub-TLV. It ends by
 * reordering with reArrange and re-encoding the data. Unknown sub-types either abort parsing or,
 * when ConfigFile cheat mode is on, are kept as TLV_GenericSub entries. The classifier-reference
 * methods read and replace an int array stored on the ConfigFile, so every classifier holding that
 * ConfigFile sees the same set of used references.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_CMInterfaceMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierActivationState;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_DSChangeAction;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_EthernetLLCPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_AH;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_STag_CTag;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPv6PacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IcmpPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_MPLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_VendorSpecific;

import java.util.ArrayList;

/*
 * Base class for the Packet Classifier TLVs
 * 
 */
public abstract class TLV_PacketClassifier extends SubTypedTLV
{
    /**
     * Sub-type numbers matched against each triple's first byte; 8 has no constant and is accepted
     * only through the generic cheat-mode path.
     */
    public static final int CLASSIFIER_REFERENCE =                      1;
    public static final int CLASSIFIER_IDENTIFIER =                     2;
    public static final int SERVICE_FLOW_REFERENCE =                    3;
    public static final int SERVICE_FLOW_IDENTIFIER =                   4;
    public static final int RULE_PRIORITY =                             5;
    public static final int CLASSIFIER_ACTIVATION_STATE =               6;
    public static final int DS_CHANGE_ACTION =                          7;
    public static final int IP_PACKET_CLASSIFICATION_ENCODINGS =        9;
    public static final int ETHERNET_LLC_PACKET_CLASSIFICATION_ENCODINGS = 10;
    public static final int IEEE_802_PACKET_CLASSIFICATION_ENCODINGS =     11;
    public static final int IPv6_PACKET_CLASSIFICATION_ENCODINGS =         12;
    public static final int CM_INTERFACE_MASK =         13;
    public static final int IEEE802_STAG_CTAG =                            14;
    public static final int IEEE802_AH =                                   15;
    public static final int ICMP_PACKET_CLASSIFICATION_ENCODINGS =         16;
    public static final int MPLS_CLASSIFICATION_ENCODINGS =                17;
    public static final int VENDOR_SPECIFIC =           43;

    private ConfigFile itsConfigFile = null;

    /**
     * Takes existing sub-TLVs and encodes them in the order given, without reArrange.
     */
    public TLV_PacketClassifier(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception 
    {
        setSubTLVs(subTLVs);
        setData(encode(getSubTLVs()));
        itsConfigFile = cfg;
    }

    /**
     * For input 05 01 03 the loop reads type 5 (rule priority), length 1 and value {03}, moves
     * pointer to 3 and exits.
     */
    public TLV_PacketClassifier(byte[] encodedSubTypes, ConfigFile cfg) throws Exception 
    {
        int totalLength = encodedSubTypes.length;
        int pointer = 0;
        // Assigned before parsing, so getConfigFile and the used-ref methods already return data
        // for this object while the sub-TLV constructors, which receive this, run.
        itsConfigFile = cfg;
        while (pointer < totalLength) {
            int type = getTypeFromByte(encodedSubTypes[pointer++]);
            int length = getLengthFromByte(encodedSubTypes[pointer++]);
            byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
            pointer += length;
            if      (type==CLASSIFIER_REFERENCE) {
                ISubTLV sub = new CLAS_ClassifierReference(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==CLASSIFIER_IDENTIFIER) {
                ISubTLV sub = new CLAS_ClassifierIdentifier(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==SERVICE_FLOW_REFERENCE) {
                ISubTLV sub = new CLAS_ServiceFlowReference(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==SERVICE_FLOW_IDENTIFIER){
                ISubTLV sub = new CLAS_ServiceFlowIdentifier(this, getLongFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==RULE_PRIORITY) {
                ISubTLV sub = new CLAS_RulePriority(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==CLASSIFIER_ACTIVATION_STATE) {
                // The activation state is the only sub-type decoded through getBooleanFromBytes.
                ISubTLV sub = new CLAS_ClassifierActivationState(this, getBooleanFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==DS_CHANGE_ACTION) {
                ISubTLV sub = new CLAS_DSChangeAction(this, getIntFromBytes(value));
                getSubTLVs().add(sub);
            }
            else if (type==IP_PACKET_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_IPPacketClassification(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== ETHERNET_LLC_PACKET_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_EthernetLLCPacketClassification(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== IEEE_802_PACKET_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_IEEE(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== IPv6_PACKET_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_IPv6PacketClassification(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== IEEE802_STAG_CTAG) {
                ISubTLV sub = new CLAS_IEEE_STag_CTag(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== IEEE802_AH) {
                ISubTLV sub = new CLAS_IEEE_AH(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== MPLS_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_MPLS(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== CM_INTERFACE_MASK) {
                ISubTLV sub = new CLAS_CMInterfaceMask(this, value);
                getSubTLVs().add(sub);
            }
            else if (type== ICMP_PACKET_CLASSIFICATION_ENCODINGS) {
                ISubTLV sub = new CLAS_IcmpPacketClassification(this, value);
                getSubTLVs().add(sub);
            }
            else if (type == VENDOR_SPECIFIC) {
                // As in the PHS parser, value bytes 2 to 4 equal to FF FF FF mark an extension
                // field and anything else marks a vendor entry; values shorter than five bytes
                // make System.arraycopy throw IndexOutOfBoundsException.
                byte[] vendor = new byte[3];
                System.arraycopy(value, 2, vendor, 0, 3);
                if ((vendor[0] == (byte) 0xFF) && (vendor[1] == (byte) 0xFF) && (vendor[2] == (byte) 0xFF)) {
                    // SubTLV Extension Field
                    getSubTLVs().add(new CLAS_ExtensionField(this, value));
                }
                else {
                    // Vendor Specific
                    getSubTLVs().add(new CLAS_VendorSpecific(this, value));
                }
            }
            else {
                // With cheat mode off, an unknown sub-type aborts with UnsupportedTypeException,
                // labelled by the subclass's getTypeInfo; with it on, the raw type and value are
                // kept in a TLV_GenericSub so they stay in the list that gets encoded.
                if (!ConfigFile.getCheatMode()) {
                    throw new UnsupportedTypeException(getTypeInfo(), type);
                }
                else {
                    ISubTLV sub = new TLV_GenericSub(this, type, value);
                    getSubTLVs().add(sub);
                }
            }

        }
        setSubTLVs(reArrange(getSubTLVs()));
        setData(encode(getSubTLVs()));
    }

    public ConfigFile getConfigFile()
    {
        return itsConfigFile;
    }
    
    /*
     * Used Classifier Ref methods
     * The config file keeps an array of all Classifier Refs that have been used so far
     */

    public int[] getUsedRefs() {
        // Every used-ref method dereferences itsConfigFile, so they need a classifier built with a
        // non-null ConfigFile.
        return itsConfigFile.getUsedClassifierRefs();
    }

    public void setUsedRefs(int[] refs) {
        itsConfigFile.setUsedClassifierRefs(refs);
    }

    /**
     * Stores null rather than an empty array; used, addUsedRef and removeUsedRef all treat null as
     * meaning no references are used.
     */
    public void clearUsedRefs() {
        itsConfigFile.setUsedClassifierRefs(null);
    }

    /**
     * Appends by copying into an array one element longer, so [1, 3] plus 5 gives [1, 3, 5], and a
     * null array becomes [ref]; duplicates are not checked, and used(ref) tells whether ref is
     * already present.
     */
    public void addUsedRef(int ref) {
        int[] dummy;
        int[] usedClassRefs = itsConfigFile.getUsedClassifierRefs();
        if (usedClassRefs == null) {
            usedClassRefs = new int[1];
            usedClassRefs[0] = ref;
            itsConfigFile.setUsedClassifierRefs(usedClassRefs);
            return;
        }
        dummy = new int[usedClassRefs.length + 1];
        for (int i = 0; i < usedClassRefs.length; i++)
            dummy[i] = usedClassRefs[i];
        dummy[usedClassRefs.length] = ref;
        usedClassRefs = dummy;
        itsConfigFile.setUsedClassifierRefs(usedClassRefs);
        return;
    }

    /**
     * Acts only when ref is present: it copies every other entry into an array one shorter, so
     * removing 3 from [1, 3, 5] gives [1, 5]. That exact size relies on each reference being
     * stored at most once. Removing the last entry leaves an empty array, not null.
     */
    public void removeUsedRef(int ref) {
        int[] dummy;
        int current = 0;
        int[] usedClassRefs = itsConfigFile.getUsedClassifierRefs();
        if (usedClassRefs == null) {
            return;
        }
        if (used(ref)) {
            dummy = new int[usedClassRefs.length - 1];
            for (int i = 0; i < usedClassRefs.length; i++)
                if (usedClassRefs[i] != ref)
                    dummy[current++] = usedClassRefs[i];
            usedClassRefs = dummy;
            itsConfigFile.setUsedClassifierRefs(usedClassRefs);
            return;
        }
        else {
            return;
        }
    }

    /**
     * Scans the shared array from the start; a null array means nothing is used, so the result is
     * false.
     */
    public boolean used(int newref) {
        int[] usedClassRefs = itsConfigFile.getUsedClassifierRefs();
        if (usedClassRefs == null)
            return false;
        for (int i = 0; i < usedClassRefs.length; i++)
            if (usedClassRefs[i] == newref)
                return true;
        return false;
    }

    /**
     * Returns the lowest reference from 1 to 254 that is not yet used, such as 3 when [1, 2, 4]
     * are used, or -1 when all 254 are taken; each probe rescans the array through used.
     */
    public int getFirstFreeRef() {
        for (int i = 1; i < 255; i++)
            if (!used(i))
                return i;
        return -1;
    }
}
