/*
 * Models one type-length-value record and holds the byte-level rules shared by every record kind.
 * The record is built either by parsing an encoded record or from a type and value, and it is
 * written back out by getEncoded. Type codes are checked against the supported lists unless the
 * static cheatMode flag is set, and that flag applies to all instances at once. The length field
 * is one byte, or two when the record's full type string is listed in twoByteLengh, so the type
 * must be known before the length is read or written. Subclasses supply getShowValue and
 * getTypeInfo and use the protected helpers to turn value bytes into numbers, flags, addresses and
 * strings and back; writeToString renders whole record trees as text.
 */
package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.BasicTLVPanel;
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.utils.CertUtils;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * Basic TLV class
 *
 */
public abstract class TLV implements ITLV {

    /**
     * These four codes match the ASN.1 tag values of the same names: 0x30 for SEQUENCE, 0x31 for
     * SET, 2 for INTEGER and 4 for OCTET STRING.
     */
    public static final int SEQUENCE = 0x30;
    public static final int SET = 0x31;
    public static final int INTEGER = 2;
    public static final int OCTET_STRING = 4;

    public static final int DOWNSTREAM_FREQ_CONF = 1;

    public static final int UPSTREAM_CHANNEL_ID_CONF = 2;

    public static final int NETWORK_ACCESS_CONTROL = 3;

    public static final int CLASS_OF_SERVICE_CONF_1_0 = 4;

    public static final int CM_MIC = 6;

    public static final int CMTS_MIC = 7;

    public static final int MAX_CPE = 18;

    public static final int TFTP_TIMESTAMP = 19;

    public static final int TFTP_PROVISIONED_MODEM_IP = 20;

    public static final int UPSTREAM_PACKET_CLASSIFICATION = 22;

    public static final int DOWNSTREAM_PACKET_CLASSIFICATION = 23;

    public static final int UPSTREAM_SERVICE_FLOWS = 24;

    public static final int DOWNSTREAM_SERVICE_FLOWS = 25;

    public static final int PAYLOAD_HEADER_SUPPRESSION = 26;

    public static final int MAX_NUMBER_OF_CLASSIFIERS = 28;

    public static final int PRIVACY_ENABLE = 29;

    public static final int VENDOR_SPECIFIC = 43;

    public static final int SOFTWARE_UPGRADE_FILENAME = 9;

    public static final int SNMP_WRITE_ACCESS_CONTROL = 10;

    public static final int SNMP_MIB_OBJECT = 11;

    public static final int CPE_ETHERNET_MAC = 14;

    public static final int SOFTWARE_UPGRADE_TFTP_SERVER = 21;

    public static final int SNMPV3_KICKSTART = 34;

    public static final int MANUFACTURER_CVC = 32;

    public static final int COSIGNER_CVC = 33;

    public static final int MODEM_CAPABILITIES = 5;

    public static final int VENDOR_ID = 8;

    public static final int MODEM_IP = 12;

    public static final int SERVICE_NOT_AVAILABLE_RESPONSE = 13;

    public static final int HMAC_DIGEST = 27;

    public static final int AUTHORIZATION_BLOCK = 30;

    public static final int KEY_SEQUENCE_NUMBER = 31;

    public static final int SUBSCRIBER_MANAGEMENT_CONTROL = 35;

    public static final int SUBSCRIBER_MANAGEMENT_CPE_IP_TABLE = 36;

    public static final int SUBSCRIBER_MANAGEMENT_FILTER_GROUPS = 37;

    public static final int TELEPHONE_SETTINGS_OPTION = 15;

    public static final int BASELINE_PRIVACY_CONFIGURATION = 17;

    public static final int DOCSIS_V3_NOTIFICATION_RECEIVER = 38;

    public static final int MODE_20 = 39;

    public static final int MODE_TEST = 40;

    public static final int DOWNSTREAM_CHANNEL_LIST = 41;

    public static final int MULTICAST_MAC_ADDRESS = 42;

    public static final int DUT_FILTERING = 45;

    public static final int SNMP_v1v2c_COEXISTENCE = 53;

    public static final int SNMP_v3_ACCESS_VIEW = 54;

    public static final int SNMP_CPE_ACCESS_CONTROL = 55;

    public static final int CHANNEL_ASSIGNMENT_CONFIGURATION_SETTINGS = 56;

    public static final int SOFTWARE_UPGRADE_IPV6_TFTP_SERVER = 58;

    public static final int TFTP_PROVISIONED_MODEM_IPV6_ADDRESS = 59;

    public static final int UPSTREAM_DROP_CLASSIFIER = 60;

    public static final int SUBSCRIBER_MGMT_CPE_IPV6_PREFIX_LIST = 61;

    public static final int UPSTREAM_DROP_CLASSIFIER_GROUP_ID = 62;

    public static final int SUBSCRIBER_MGMT_CONTROL_MAX_CPE_IPV6_ADDRESSES = 63;

    public static final int CMTS_STATIC_MULTICAST_SESSION_ENCODING = 64;

    public static final int L2VPN_MAC_AGING = 65;

    public static final int MANAGEMENT_EVENT_CONTROL_ENCODING = 66;

    public static final int SUBSCRIBER_MANAGEMENT_CPE_IPV6_LIST = 67;

    public static final int DEFAULT_UPSTREAM_TARGET_BUFFER_CONFIGURATION = 68;

    public static final int MAC_ADDRESS_LEARNING_CONTROL_ENCODING = 69;

    public static final int UPSTREAM_AGGREGATE_SERVICE_FLOW = 70;

    public static final int DOWNSTREAM_AGGREGATE_SERVICE_FLOW = 71;

    public static final int METRO_ETHERNET_SERVICE_PROFILE = 72;

    public static final int NETWORK_TIMING_PROFILE = 73;

    public static final int ENERGY_MANAGEMENT_PARAMETER_ENCODING = 74;

    public static final int CM_UPSTREAM_AQM_DISABLE = 76;

    public static final int UNI_CONTROL_ENCODING = 79;

    public static final int MANUFACTURER_CVC_CHAIN = 81;

    public static final int COSIGNER_CVC_CHAIN = 82;

    public static final int DTP_MODE_CONFIGURATION = 83;

    public static final int DIPLEXER_BAND_EDGE = 84;

    public static final int LOW_LATENCY_DISABLE = 91;

    public static final int DISTRIBUTED_HQOS_ENABLE = 92;

    public static final int UPSTREAM_EHQOS_ASF = 93;

    public static final int DOWNSTREAM_EHQOS_ASF = 94;

    public static final int DHQOS_ASF_SID_BUNDLE_ASSIGNMENT = 95;

    public static final int ADVANCED_DIPLEXER_BAND_EDGE = 96;

    public static final int ADVANCED_BAND_PLAN_SUPPORT = 97;

    public static final int DOCSIS_SYNC_CONFIGURATIONS = 101;

    public static final int PTP_ADDRESS_CONFIGURATIONS = 102;

    public static final int CM_SSH_SERVER_CONFIGURATION_SETTINGS = 103;

    public static final int SECURITY_CONFIGURATION_SETTINGS = 104;

    public static final int EROUTER_CONFIGURATION_ENCODINGS = 202;

    public static final int ESTB_CONFIGURATION_ENCODINGS = 217;

    // eSAFE TLV types
    public static final int[] ESAFES = {201, 216, 219, 220, 221};

    /**
     * Equals the largest entry of supportedSubTypes.
     */
    public static final int MAX_SUBTYPE_IDENTIFIER = 54;

    /**
     * Membership list used only by isBaseType. It lacks several codes that supportedTypes accepts,
     * such as 5, 8, 12, 13 and 27, as well as the eSAFE codes.
     */
    public static final int[] baseTypes = {1, 2, 3, 4, 6, 7, 9, 10, 11, 14, 15, 17, 18, 19,
            20, 21, 22, 23, 24, 25, 26, 28, 29, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43,
            45, 53, 54, 55, 56, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73,
            74, 76, 79, 81, 82, 83, 84, 91, 92, 93, 94, 95, 96, 97, 101, 102, 103, 104, 202, 217};

    /**
     * Base-level allow list checked by isSupportedType. It also contains 0x00 and every eSAFE code
     * from ESAFES.
     */
    public static final int[] supportedTypes = {0x00, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18,
            19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
            45, 47, 48, 49, 53, 54, 55, 56, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 76,
            79, 81, 82, 83, 84, 91, 92, 93, 94, 95, 96, 97, 101, 102, 103, 104, 202, 217, 201, 216, 219, 220, 221};

    /**
     * Allow list for sub-record types. It skips 28 to 30 and 50 to 52, so those codes fail outside
     * cheatMode.
     */
    public static final int[] supportedSubTypes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
            47, 48, 49, 53, 54};

    /**
     * Array for two byte length TLVs, listing full type codes instead of top level TLV types.
     */
    public static final String[] twoByteLengh = {"103", "103.3", "103.3.1", "104", "104.1", "104.1.1", "104.1.2"};

    public static final byte END_OF_DATA = (byte) 0xff;

    public static final byte PADDING_BYTE = (byte) 0x00;

    /**
     * Stays 0 until a constructor or setType assigns it.
     */
    private int itsType = 0;

    /**
     * Stays null when a subclass uses the no-argument constructor and never calls setData;
     * getLength reports 0 in that case.
     */
    private byte[] itsValue = null;

    /**
     * Static and mutable, so setting it relaxes the type checks in both constructors, in setType
     * and in isSupportedSubType for every record in the process.
     */
    public static boolean cheatMode = false;

    /**
     * This flag affects getEncoded and getTotalLength. getTypeAndLength relies on the full-type
     * list alone.
     */
    private boolean genericTwoByteLen = false;

    /**
     * Simple constructore for subClasses
     */
    public TLV() {
    }

    /**
     * Constructor from full TLV encoding
     *
     * @param tlv
     * @throws UnsupportedTypeException if TLV type is not supported
     * @throws InvalidLengthException   if length in TLV doesn't correspond to byte array length
     */
    public TLV(final byte[] tlv) throws UnsupportedTypeException, InvalidLengthException {
        // type
        itsType = getTypeFromByte(tlv[0]);
        // Only base-level types are accepted here, unlike the (type, value) constructor, which
        // also accepts sub-record types.
        if (!cheatMode && !isSupportedType(itsType)) {
            throw new UnsupportedTypeException("base TLV", itsType);
        }

        // length should correspond to tlv array length
        final boolean twolength = isTwoByteLength(getFullType());
        // getFullType reads itsType, which was set above, so the length width depends on the type.
        // For example, type 103 uses a two-byte length.
        int length;
        if (twolength) {
            // Two-byte lengths are read as an unsigned big-endian number from 0 to 65535.
            length = getLengthFromBytes(new byte[]{tlv[1], tlv[2]});
        } else {
            // Single length byte, read unsigned, so 0x80 gives 128 and not -128.
            length = getLengthFromByte(tlv[1]);
        }
        // The value starts right after the header. For a record of type 103 with length bytes 0x01
        // 0x2C, the length is 300, the offset is 3, and the array must hold exactly 303 bytes.
        // Trailing bytes therefore fail the check as surely as missing ones do.
        final int offset = (twolength ? 3 : 2);
        if (length != (tlv.length - offset)) {
            throw new InvalidLengthException(getTypeInfo());
        }

        // value
        itsValue = new byte[length];
        // Copies the value, so the record does not share storage with the input array.
        System.arraycopy(tlv, offset, itsValue, 0, itsValue.length);
    }

    /**
     * Constructor from byte array and supported type
     *
     * @param type
     * @param value
     * @throws UnsupportedTypeException if TLV type is not supported
     * @throws InvalidLengthException   if length in TLV doesn't correspond to byte array length
     */
    public TLV(final int type, final byte[] value) throws UnsupportedTypeException, InvalidLengthException {
        // A type given as a signed byte is shifted into the range 0 to 255. For example, (byte)
        // 0xC9, which is -55, becomes 201.
        itsType = type;
        if (itsType < 0) {
            itsType += 256;
        }
        // Accepts a code from either the base list or the sub-type list, so the same constructor
        // serves records at both levels.
        if (!cheatMode && (!isSupportedType(itsType) && !isSupportedSubType(itsType))) {
            throw new UnsupportedTypeException("base TLV", itsType);
        }
        setData(value);
    }

    /**
     * @param type TLV's type, typically provided via constant
     *
     * @throws UnsupportedTypeException occurs when type supported by the TLVClass does not correspond to a supported
     *                                  base TLV type
     */
    public void setType(final int type) throws UnsupportedTypeException {
        // Sub-records are checked against supportedSubTypes and all other records against
        // supportedTypes. The parent is only read to build the error message, and the message says
        // "undef" when no parent is set.
        if (this instanceof ISubTLV) {
            if (!isSupportedSubType(type) && !cheatMode) {
                final ITLV parent = ((ISubTLV) this).getParent();
                throw new UnsupportedTypeException("subTLV for base TLV type " + (parent == null ? "undef" : parent.getType()), type);
            }
        } else {
            if (!isSupportedType(type) && !cheatMode) {
                throw new UnsupportedTypeException("base TLV", type);
            }
        }
        // A negative type is stored as given here, without the +256 shift that the constructor
        // applies.
        itsType = type;
    }

    /**
     * @param data TLV's value bytes
     *
     * @throws InvalidLengthException if data is longer than 65533 bytes.
     */
    public void setData(final byte[] data) throws InvalidLengthException {
        // A null value is stored as an empty array, so getValue never returns null after setData
        // has run.
        if (data == null) {
            itsValue = new byte[0];
        } else {
            // The limit is 0xFFFD, which is 65533 bytes.
            if (data.length > 0xFFFD) {
                throw new InvalidLengthException(getTypeInfo());
            }
            // The record keeps its own copy, so later changes to the caller's array do not reach
            // it.
            itsValue = data.clone();
        }
    }

    /**
     * Returns true if the TLV type supports subTLVs.
     *
     * @return TRUE OR FALSE
     */
    public static boolean isSubTyped() {
        // Static counterpart of tlvIsSubTyped; both report false at this level.
        return false;
    }

    @Override
    public boolean tlvIsSubTyped() {
        // writeTLV and displayTLV branch on this. A true result makes writeTLV cast the record to
        // ISubTypedTLV and walk its children.
        return false;
    }

    /**
     * Linear search of baseTypes.
     */
    public boolean isBaseType(final int type) {
        boolean sup = false;
        for (int i = 0; i < baseTypes.length; i++) {
            if (type == baseTypes[i]) {
                sup = true;
                break;
            }
        }
        return (sup);
    }

    /**
     * Linear search of ESAFES.
     */
    public static boolean isESafeType(final int type) {
        boolean sup = false;
        for (int i = 0; i < ESAFES.length; i++) {
            if (type == ESAFES[i]) {
                sup = true;
                break;
            }
        }
        return (sup);
    }

    /**
     * @param type the TLV type, supported or not
     *
     * @return true if the TLV type is supported
     */
    public boolean isSupportedType(final int type) {
        // Does not look at cheatMode itself; the callers combine the result with that flag.
        boolean sup = false;

        for (int i = 0; i < supportedTypes.length; i++) {
            if (type == supportedTypes[i]) {
                sup = true;
                break;
            }
        }

        return (sup);
    }

    /**
     * @param type the sub TLV type, supported or not
     *
     * @return true if the sub TLV type is supported
     */
    private boolean isSupportedSubType(final int type) {
        // Unlike isSupportedType, this check returns true at once when cheatMode is set.
        if (cheatMode) {
            return true;
        }
        boolean sup = false;

        for (int i = 0; i < supportedSubTypes.length; i++) {
            if (type == supportedSubTypes[i]) {
                sup = true;
                break;
            }
        }
        return (sup);
    }

    /**
     * The comparison is an exact string match, so "103.3" matches but "103.3.2" and "22.103" do
     * not.
     */
    public static boolean isTwoByteLength(final String fulltype) {
        boolean two = false;

        for (int i = 0; i < twoByteLengh.length; i++) {
            if (fulltype.equals(twoByteLengh[i])) {
                two = true;
                break;
            }
        }

        return (two);
    }

    /**
     * allow programmatically setting 2-byte length
     *
     * @param twobyte
     */
    public void setGenericTwoByteLen(final boolean twobyte) {
        // Forces two-byte lengths in getEncoded and getTotalLength for any type.
        genericTwoByteLen = twobyte;
    }

    @Override
    public byte[] getEncoded() {
        boolean twobytes = false;
        try {
            // If computing the full type throws, the length width falls back to the generic flag
            // alone.
            twobytes = genericTwoByteLen || isTwoByteLength(getFullType());
        } catch (final Exception e) {
            twobytes = genericTwoByteLen;
        }
        final int lengthbytes = (twobytes ? 2 : 1);

        // The array holds one type byte, one or two length bytes and then the value. For type 3
        // with the value {0x01}, the result is {0x03, 0x01, 0x01}.
        final byte[] total = new byte[getLength() + lengthbytes + 1];

        // Only the low eight bits of the type are written.
        total[0] = (byte) getType();

        if (twobytes) {
            // Big-endian, for example 300 gives 0x01 0x2C, which is the inverse of
            // getLengthFromBytes.
            final byte[] lengthcode = encodeInt2(getLength());
            total[1] = lengthcode[0];
            total[2] = lengthcode[1];
        } else {
            total[1] = (byte) getLength();
        }

        final byte[] value = getValue();
        // An empty or null value leaves only the header.
        if ((value != null) && (value.length > 0)) {
            System.arraycopy(value, 0, total, lengthbytes + 1, value.length);
        }
        return total;
    }

    /**
     * @return the TLV's type.
     */
    @Override
    public int getType() {
        return (itsType);
    }

    /**
     * @param typebyte 1 byte array elt
     *
     * @return unsigned byte value = int from 0 to 255.
     */
    public int getTypeFromByte(final byte typebyte) {
        // Masking with 0xFF turns the signed byte into 0 to 255, for example 0xCA gives 202.
        return ((typebyte) & 0xFF);
    }

    /**
     * Copies length bytes starting at pointer out of the encoded sub types.
     *
     * @throws InvalidLengthException if the encoding holds fewer bytes than requested
     */
    public byte[] getValueFromBytes(final int length, final int totalLength, int pointer, final int type, final byte[] encodedSubTypes)
            throws InvalidLengthException {
        final byte[] value = new byte[length];
        // Throws when the requested bytes run past totalLength. For example, pointer 4 with length
        // 3 needs 7 bytes, so a totalLength of 6 fails. pointer is a parameter copy, so the caller
        // must advance its own position by length after the call.
        if (totalLength < (pointer + length)) {
            throw new InvalidLengthException("" + getTypeInfo() + " subtype " + type);
        }
        for (int i = 0; i < length; i++) {
            value[i] = encodedSubTypes[pointer++];
        }
        return value;
    }

    /**
     * @param lengthbyte 1 byte array elt
     *
     * @return unsigned byte value = int from 0 to 255.
     */
    public int getLengthFromByte(final byte lengthbyte) {
        return ((lengthbyte) & 0xFF);
    }

    /**
     * Return the TLV's value length from bytes
     *
     * @param lengthbytes
     *
     * @return TLV's value length.
     */
    public static int getLengthFromBytes(final byte[] lengthbytes) {
        // BigInteger reads these bytes as an unsigned big-endian number, so {0x01, 0x2C} gives 300
        // and {0xFF, 0xFF} gives 65535.
        final BigInteger bi = new BigInteger(1, lengthbytes);
        // An empty array gives 0.
        return (bi.intValue());
    }

    /**
     * @return the TLV's value length.
     */
    public int getLength() {
        // Goes through getValue, so a subclass that overrides getValue also controls the length.
        if (getValue() == null) {
            return (0);
        }
        return (getValue().length);
    }

    /**
     * @return total TLV encoding length
     */
    public int getTotalLength() {
        // Same width rule as getEncoded, without the exception fallback. For example, a 300-byte
        // value of type 103 gives 303.
        final int offset = ((genericTwoByteLen || isTwoByteLength(getFullType())) ? 3 : 2);
        return (getLength() + offset);
    }

    /**
     * @return the TLV's value as byte array.
     */
    @Override
    public byte[] getValue() {
        return (itsValue);
    }

    /**
     * @return the TLV's value show value. Actual content depends on the TLV.
     */
    @Override
    public abstract String getShowValue();

    @Override
    public String toString() {
        // Fixed text that shows only the numeric type.
        return ("Unknown/Unsupported TLV type " + itsType);
    }

    public JPanel showGUI() {
        // Generic panel for the record.
        return new BasicTLVPanel(this);
    }

    public JPanel showGUI(@SuppressWarnings("unused") final ConfigFileGUI cfg) {
        // The config argument is ignored, and the call delegates to the no-argument version.
        return showGUI();
    }

    /**
     * @return the TLV's type info.
     */
    @Override
    public abstract String getTypeInfo();

    /**
     * @return TLV's full type identifier, e.g. "22.3"
     */
    @Override
    public String getFullType() {
        // For a base record this is the decimal type alone, for example "103", and that string is
        // what isTwoByteLength matches.
        return ("" + getType());
    }

    // unsigned bytes to integer
    protected int getIntFromBytes(final byte[] value) {
        // A leading zero byte keeps BigInteger from reading the top bit as a sign, so {0xFF} gives
        // 255 rather than -1. intValue keeps only the low 32 bits, so a four-byte 0xFFFFFFFF comes
        // back as -1.
        final byte[] val = new byte[value.length + 1];
        val[0] = 0;
        for (int i = 0; i < value.length; i++) {
            val[i + 1] = value[i];
        }
        final BigInteger big = new BigInteger(val);
        return big.intValue();
    }

    protected long getLongFromBytes(final byte[] value) {
        // Same unsigned read as getIntFromBytes, but it keeps 64 bits, so four-byte values up to
        // 4294967295 stay positive.
        final byte[] val = new byte[value.length + 1];
        val[0] = 0;
        for (int i = 0; i < value.length; i++) {
            val[i + 1] = value[i];
        }
        final BigInteger big = new BigInteger(val);
        return big.longValue();
    }

    /**
     * Maps the three low bits to the array, with bit 0 to index 0, bit 1 to index 1 and bit 2 to
     * index 2. For example, 5 (binary 101) gives {true, false, true}. Any byte outside 0 to 7,
     * negative ones included, throws.
     */
    protected boolean[] getQoSBooleansFromByte(final byte[] b) throws Exception {
        if (b.length != 1) {
            throw new Exception("QoS set must be one byte long.");
        }

        final byte by = b[0];

        if (by == 7) {
            return new boolean[]{true, true, true};
        }
        if (by == 6) {
            return new boolean[]{false, true, true};
        }
        if (by == 5) {
            return new boolean[]{true, false, true};
        }
        if (by == 4) {
            return new boolean[]{false, false, true};
        }
        if (by == 3) {
            return new boolean[]{true, true, false};
        }
        if (by == 2) {
            return new boolean[]{false, true, false};
        }
        if (by == 1) {
            return new boolean[]{true, false, false};
        }
        if (by == 0) {
            return new boolean[]{false, false, false};
        }
        throw new Exception("Invalid Qos parameter encoding.");
    }

    protected boolean getBooleanFromBytes(final byte[] value) {
        // Only a first byte of exactly 1 counts as true; 0, 2 and 0xFF all give false. An empty
        // array throws an index error.
        if (value[0] == 1) {
            return true;
        } else {
            return false;
        }
    }

    protected ArrayList<Byte> getBytesArrayFromBytes(final byte[] bytes) {

        // Boxes each byte in order into a new list.
        final ArrayList<Byte> byteArray = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            final Byte id = Byte.valueOf(bytes[i]);
            byteArray.add(id);
        }

        return byteArray;
    }

    protected byte[] getBytesArrayFromBytes(final ArrayList<Byte> byteArray) {

        final Iterator<Byte> it = byteArray.iterator();
        // Starts as null, so an empty list returns null rather than an empty array.
        byte[] result = null;
        while (it.hasNext()) {
            final Byte byt = it.next();
            result = CertUtils.appendAt(result, byt.byteValue());

        }

        return result;
    }

    protected Inet6Address getIPv6FromBytes(final byte[] value) throws UnknownHostException {
        // No host name is attached, and the negative scope id sets no scope. The library throws
        // UnknownHostException when the array is not 16 bytes long.
        return Inet6Address.getByAddress(null, value, -1);
    }

    protected ArrayList<Inet6Address> getIpv6AddressesFromBytes(final byte[] bytes) throws InvalidLengthException, UnknownHostException {
        final ArrayList<Inet6Address> addresses = new ArrayList<>();

        // Input must be whole 16-byte addresses. An empty array passes and gives an empty list.
        if ((bytes.length % 16) != 0) {
            throw new InvalidLengthException(getTypeInfo());
        }

        // One buffer is refilled for each address before it is handed to getByAddress.
        final byte[] address = new byte[16];

        for (int i = 0; i < bytes.length; i += 16) {
            for (int j = 0; j < 16; j++) {
                address[j] = bytes[i + j];
            }
            final Inet6Address ipv6 = Inet6Address.getByAddress(null, address, -1);
            addresses.add(ipv6);
        }

        return addresses;
    }

    protected ArrayList<Inet6WithPrefix> getIpv6AddressPrefixesFromBytes(final byte[] bytes) throws InvalidLengthException, UnknownHostException {
        final ArrayList<Inet6WithPrefix> addresses = new ArrayList<>();

        // Each record is 17 bytes: 16 address bytes followed by one prefix-length byte. For
        // example, 34 bytes give two entries, and 20 bytes throw.
        if ((bytes.length % (16 + 1)) != 0) {
            throw new InvalidLengthException(getTypeInfo());
        }

        final byte[] address = new byte[16];

        for (int i = 0; i < bytes.length; i += (16 + 1)) {
            for (int j = 0; j < 16; j++) {
                address[j] = bytes[i + j];
            }
            final Inet6Address ipv6 = Inet6Address.getByAddress(null, address, -1);
            // The prefix byte is passed to Inet6WithPrefix as the raw signed byte.
            addresses.add(new Inet6WithPrefix(bytes[i + 16], ipv6));
        }

        return addresses;
    }

    protected byte[] getBytesFromIpv6Addresses(final ArrayList<Inet6Address> addresses) {
        final Iterator<Inet6Address> it = addresses.iterator();

        // Concatenates 16-byte addresses in list order. An empty list returns null.
        byte[] result = null;
        while (it.hasNext()) {
            final InetAddress adres = it.next();
            result = CertUtils.appendAt(result, adres.getAddress());
        }

        return result;
    }

    protected byte[] getBytesFromIpv6AddressPrefixes(final ArrayList<Inet6WithPrefix> addresses) {
        final Iterator<Inet6WithPrefix> it = addresses.iterator();

        byte[] result = null;
        while (it.hasNext()) {
            final Inet6WithPrefix inp = it.next();
            // Writes the address and then the prefix byte, which is the layout
            // getIpv6AddressPrefixesFromBytes reads.
            result = CertUtils.appendAt(result, inp.getAddress().getAddress());
            result = CertUtils.appendAt(result, (byte) inp.getPrefix());
        }

        return result;
    }

    // IP address
    protected InetAddress getInetAddressFromBytes(final byte[] value) throws UnknownHostException {
        // Reads the first four bytes unsigned and ignores any further bytes. Fewer than four bytes
        // cause an index error.
        final int[] result = new int[4];
        result[0] = getIntFromBytes(new byte[]{value[0]});
        result[1] = getIntFromBytes(new byte[]{value[1]});
        result[2] = getIntFromBytes(new byte[]{value[2]});
        result[3] = getIntFromBytes(new byte[]{value[3]});
        return InetAddress.getByName("" + result[0] + "." + result[1] + "." + result[2] + "." + result[3]);
    }

    protected byte[] encodeLong(final long i) {
        // Writes the low 32 bits big-endian. For example, 300 gives {0, 0, 1, 44}.
        final byte[] result = new byte[4];
        long temp = i;
        result[3] = (byte) (temp % 256);
        temp /= 256;
        result[2] = (byte) (temp % 256);
        temp /= 256;
        result[1] = (byte) (temp % 256);
        temp /= 256;
        result[0] = (byte) (temp % 256);
        return result;
    }

    // integer to length bytes
    protected byte[] encodeInt1(final int i) {
        // Keeps only the low eight bits, so 300 gives 44.
        final byte[] result = new byte[]{(byte) i};
        return result;
    }

    protected byte[] encodeInt2(final int i) {
        final byte[] result = new byte[2];
        // High byte first. For 0 to 65535 it inverts getLengthFromBytes, for example 300 gives
        // {0x01, 0x2C}.
        result[0] = (byte) (i / 256);
        result[1] = (byte) (i % 256);
        return result;
    }

    protected byte[] encodeInt3(final int i) {
        // Big-endian low 24 bits. For example, 70000 gives {0x01, 0x11, 0x70}.
        final byte[] result = new byte[3];
        int temp = i;
        result[2] = (byte) (temp % 256);
        temp /= 256;
        result[1] = (byte) (temp % 256);
        temp /= 256;
        result[0] = (byte) (temp % 256);
        return result;

    }

    protected byte[] encodeInt4(final int i) {
        // Big-endian. For example, 16909060 gives {1, 2, 3, 4}.
        final byte[] result = new byte[4];
        int temp = i;
        result[3] = (byte) (temp % 256);
        temp /= 256;
        result[2] = (byte) (temp % 256);
        temp /= 256;
        result[1] = (byte) (temp % 256);
        temp /= 256;
        result[0] = (byte) (temp % 256);
        return result;

    }

    protected byte[] encodeIntLowHigh(final int i, final int j) {
        // Writes i first and j second, keeping the low eight bits of each.
        final byte[] result = new byte[]{(byte) i, (byte) j};
        return result;
    }

    protected byte[] encodeNullTerminatedString(final String s) {
        // Uses the platform default charset, the same one decodeStringMinusLast uses when reading
        // back.
        final byte[] b = s.getBytes();
        final byte[] result = new byte[b.length + 1];

        System.arraycopy(b, 0, result, 0, b.length);
        // Appends the zero terminator, so the empty string encodes as {0}.
        result[b.length] = 0;

        return result;
    }

    @Override
    public byte[] getTypeAndLength() {
        // The width here comes from the full-type list alone, so a record whose generic flag is
        // set still gets a one-byte length from this method.
        if (isTwoByteLength(getFullType())) {
            final byte[] length = encodeInt2(getLength());
            return new byte[]{(byte) getType(), length[0], length[1]};
        } else {
            return new byte[]{(byte) getType(), (byte) getLength()};
        }
    }

    public String decodeStringMinusLast(final byte[] value) throws Exception {
        // An empty array throws an index error here. Zero bytes inside the string are kept; only
        // the last byte is dropped.
        if (value[value.length - 1] != 0) {
            throw new Exception("String must be zero terminated.");
        }

        final byte[] real = new byte[value.length - 1];
        for (int i = 0; i < real.length; i++) {
            real[i] = value[i];
        }

        return new String(real);
    }

    private static String writeTLV(String res, final ITLV tlv, final boolean inhex, final boolean verbose, final int offset_spaces) {
        final StringBuilder sb = new StringBuilder();
        // The indent grows by two spaces at each nesting level.
        for (int i = 0; i < offset_spaces; i++) {
            sb.append(' ');
        }
        res = res.concat(displayTLV(tlv, inhex, verbose, sb.toString()));
        if (tlv.tlvIsSubTyped()) {
            final Iterator<?> it = ((ISubTypedTLV) tlv).getSubTLVs().iterator();
            while (it.hasNext()) {
                // Each child is cast to TLV, so sub-record lists must hold TLV instances.
                final TLV subtlv = (TLV) it.next();
                res = writeTLV(res, subtlv, inhex, verbose, offset_spaces + 2);
            }
        }
        return res;
    }

    public static String writeToString(final ArrayList<ITLV> tlvlist, final boolean inhex, final boolean verbose) {
        // Every top-level record starts at indent 0.
        String res = "";
        final Iterator<ITLV> it = tlvlist.iterator();
        while (it.hasNext()) {
            final ITLV tlv = it.next();
            res = writeTLV(res, tlv, inhex, verbose, 0);
        }
        return res;
    }

    private static String displayTLV(final ITLV tlv, final boolean inhex, final boolean verbose, final String offset) {
        String res = "";
        // A record with children prints only its header. In hex mode that is just the type and
        // length bytes, because writeTLV prints the children on their own lines.
        if (tlv.tlvIsSubTyped()) {
            if (verbose) {
                res = offset + "/* TLV " + tlv.getFullType() + " */\n";
            }
            if (inhex) {
                res = res.concat(offset + new Binary2Plaintext(tlv.getTypeAndLength()).getHexRepresentation() + "\n");
            } else {
                res = res.concat(offset + tlv.getTypeInfo() + "\n");
            }
        } else {
            if (verbose) {
                // Verbose mode adds a comment line with the full type and the raw value in hex.
                res = offset + "/* TLV " + tlv.getFullType() + " : 0x" + new Binary2Plaintext(tlv.getValue()).getHexRepresentation() + " */\n";
            }
            if (inhex) {
                res = res.concat(offset + new Binary2Plaintext(tlv.getEncoded()).getHexRepresentation() + "\n");
            } else {
                // The colon is left out when the type info is empty, so only the shown value
                // appears.
                res = res.concat(offset + tlv.getTypeInfo() + (tlv.getTypeInfo().equals("") ? "" : ":") + tlv.getShowValue() + "\n");
            }
        }
        return res;
    }

    protected boolean has2ByteLength() {
        // Fixed false at this level.
        return false;
    }
}
