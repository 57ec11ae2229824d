package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.Counter;
import com.tornevia.security.configfile.Gauge;
import com.tornevia.security.configfile.IPAddress;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.TimeTicks;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.MibPanel;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.utils.CertUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import org.mozilla.jss.asn1.ASN1NULL;
import org.mozilla.jss.asn1.BIT_STRING;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;

/**
 * 
 * filename : TLV_Mib.java$ <br><br>
 *
 * Contains a TLV of type 11.<br>
 */
public class TLV_Mib extends TLV {

	public static final String    typeInfo     = "SNMP MIB Object";
	public static final String    fullTypeInfo = typeInfo.concat(" (11)");

	public static final int       MIB_Integer           = 0x02;
	public static final int       MIB_Octet_String      = 0x04;
	public static final int       MIB_Null              = 0x05;
	public static final int       MIB_Object_Identifier = 0x06;
	public static final int       MIB_IpAddress         = 0x40;
	public static final int       MIB_Counter           = 0x41;
	public static final int       MIB_Gauge             = 0x42;
	public static final int       MIB_TimeTicks         = 0x43;

	//  ArrayLists of OIDType, OIDString and OIDs in MIBS.INI file.
	public static ArrayList<OBJECT_IDENTIFIER> knownOIDs       = new ArrayList<OBJECT_IDENTIFIER>();
	/**
	 * Kept index-aligned with knownOIDs and knownOIDTypes: entry i of each list describes the same
	 * MIBS.INI triple, and getTypeInfo relies on that.
	 */
	public static ArrayList<String>            knownOIDStrings = new ArrayList<String>();
	public static ArrayList<String>            knownOIDTypes   = new ArrayList<String>();
	/**
	 * Stays empty until initializeKnownOIDs fills it.
	 */
	public static ArrayList<String>            knownTypes      = new ArrayList<String>(); // these will be allowed values

	private OBJECT_IDENTIFIER itsOID = null;
	private byte[]            itsVal = null;

	/**
	 * Defaults to true until the first Octet String value is displayed.
	 */
	private boolean           isReadable = true;

	/**
	 * Constructor for a TLV_Mib.
	 * 
	 * @param  value 		Binary encoded value for this TLV.
	 *
	 * @throws InvalidLengthException         TLV length does not meet constraints.
	 * @throws UnsupportedTypeException       If this TLV does not support type.
	 */
	public TLV_Mib(byte[] value) throws InvalidLengthException, UnsupportedTypeException, Exception{

		// The bytes go to the superclass before any check; any throw below aborts construction as
		// a whole.
		super(11, value);

		if(value.length == 0) throw new InvalidLengthException(typeInfo);

		// The value must open with a SEQUENCE tag, the same layout getEnc produces.
		if(value[0] != 0x30) throw new UnsupportedTypeException(typeInfo, value[0]);

		// find total length of the sequence
		int totallen      = 0;
		int startingbyte  = 0;

		// BER length forms: 0x82 means the next two bytes hold the length, 0x81 means the next
		// byte does, and any other byte is itself the length. E.g. 30 82 01 04 gives totallen 260
		// and puts the OID tag at index 4.
		if(value[1] == (byte) 0x82) {
			totallen     = new BigInteger(new byte [] {value[2],value[3]}).intValue();
			startingbyte = 4;
		}
		else if(value[1] == (byte) 0x81) {
			// Java bytes are signed, so one-byte lengths of 128..255 arrive negative and are
			// shifted back. E.g. 0x90 reads as -112 and becomes 144.
			totallen     = value[2];
			startingbyte = 3;
			if(totallen < 0)
				totallen = totallen+256;
		}
		else {
			totallen     = value[1];
			startingbyte = 2;
		}

		// next element has to be a OID(type 6)
		if(value[startingbyte] != 0x6)
			throw new UnsupportedTypeException(typeInfo,value[startingbyte]);

		// find length of OID
		int   oidlen           = getLength(value,startingbyte + 1)[0];
		int   oidlenlen        = getLength(value,startingbyte + 1)[1];

		// get OID
		byte[] oidbytes        = new byte [1 + oidlen + oidlenlen];

		// The tag and length are copied along with the contents, because the template decodes a
		// complete encoding.
		for(int i = 0 ;i < oidbytes.length; i++)
			oidbytes[i] = value[i+startingbyte];

		itsOID              = (OBJECT_IDENTIFIER) OBJECT_IDENTIFIER.getTemplate().decode( new ByteArrayInputStream( oidbytes ) );
		// Whatever follows the OID inside the sequence is kept as the value, still carrying its
		// own tag and length. E.g. totallen 12 with a 6-byte OID element (06 04 ...) leaves 6
		// value bytes.
		itsVal              = new byte[totallen - (1+oidlen+oidlenlen)];

		for(int i = 0 ; i < itsVal.length; i++)
			itsVal[i] = value[i + 1 + oidlen + oidlenlen + startingbyte];

	}

	/**
	 * Constructor of a TLV_Mib, created with a OID and a value. <br>
	 * 
	 * @param  oid The first part of the SNMP MIB Object
	 * @param  value The second part of the SNMP MIB Object, the many possible types of this part
	 *             are available in other constructors for this object
	 * @throws InvalidLengthException
	 * @throws UnsupportedTypeException
	 * @throws IOException
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, byte[] value) throws InvalidLengthException, UnsupportedTypeException, IOException {

		// The encoding is built before the fields are set. The clone keeps later changes to the
		// caller's array from reaching itsVal.
		super(11,getEnc(oid, value));
		itsOID = oid;
		itsVal = value.clone();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, INTEGER val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		// Passes the full tagged encoding of val, so itsVal[0] later holds the value's own tag for
		// getValType.
		this(oid, val.encode());
		itsOID = oid;
		itsVal = val.encode();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, OCTET_STRING val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, OctetToByte(val));
		itsOID = oid;
		itsVal = OctetToByte(val);
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, BIT_STRING val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, BitToByte(val));
		itsOID = oid;
		itsVal = BitToByte(val);
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, InetAddress val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, new IPAddress(val).getEncoded());
		itsOID = oid;
		itsVal = new IPAddress(val).getEncoded();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, Gauge val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, val.getEncoded());
		itsOID = oid;
		itsVal = val.getEncoded();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, Counter val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, val.getEncoded());
		itsOID = oid;
		itsVal = val.getEncoded();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, TimeTicks val) throws InvalidLengthException, UnsupportedTypeException, IOException  {

		this(oid, val.getEncoded());
		itsOID = oid;
		itsVal = val.getEncoded();
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, ASN1NULL val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, NullToByte(val));
		itsOID = oid;
		itsVal = NullToByte(val);
	}

	/**
	 * @see #TLV_Mib(OBJECT_IDENTIFIER, byte[])
	 */
	public TLV_Mib(OBJECT_IDENTIFIER oid, OBJECT_IDENTIFIER val) throws InvalidLengthException, UnsupportedTypeException, IOException {

		this(oid, OidToByte(val));
		itsOID = oid;
		itsVal = OidToByte(val);
	}

	/**
	 * Returns the encoded OID followed by the value, wrapped in a SEQUENCE (0x30).
	 */
	private static byte[] getEnc(OBJECT_IDENTIFIER oid, byte[] val) throws IOException {

		ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		oid.encode(baos);

		byte[]                oidd  = baos.toByteArray();
		// Order matters: the parsers expect the OID encoding first and the value directly after
		// it.
		byte[]                total = CertUtils.appendAt(oidd, val);
		byte[]                tlvalue  = CertUtils.encode(total, 0x30);

		return tlvalue;

	}

	private static byte[] OctetToByte (OCTET_STRING oct) throws IOException  {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		oct.encode(baos);

		return baos.toByteArray();
	}

	private static byte[] NullToByte(ASN1NULL nul) throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		nul.encode(baos);

		return baos.toByteArray();
	}

	private static byte[] OidToByte(OBJECT_IDENTIFIER oid) throws IOException {

		ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		oid.encode(baos);

		return baos.toByteArray();
	}

	private static byte[] BitToByte(BIT_STRING oct) throws IOException  {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		oct.encode(baos);

		return baos.toByteArray();
	}

	/**
	 * Returns true if all bytes are printable ASCII characters, so these chars get printed,
	 * else false so Hex values are used.
	 */
	public boolean readable(byte[] val) {
		// An empty array counts as readable. Bytes 0x80..0xFF are negative as Java bytes, so they
		// fall below 0x20 and mark the value unreadable.
		boolean read = true;
		for(int i = 0; i < val.length; i++)
			if((int) val[i] < 0x20 || (int) val[i] > 0x7E)
				read = false;

		return read;
	}

	public void setReadable(boolean readable) {
		isReadable = readable;
	}

	public boolean isReadable() {
		return isReadable;
	}

	public int getValType() {
		// Returns the tag byte of the stored value. Tags 0x40..0x43 fit in a positive byte, so
		// they compare equal to the MIB_ constants.
		return itsVal[0];
	}

	public String getValTypeString() {

		if (itsVal[0] == 2)
			return "Integer";
		else if (itsVal[0] == 4)
			return "Octet String";
		else if (itsVal[0] == 5)
			return "Null";
		else if (itsVal[0] == 6)
			return "Object Identifier";
		else if (itsVal[0] == 64)
			return "IP Address";
		else if (itsVal[0] == 65)
			return "Counter";
		else if (itsVal[0] == 66)
			return "Gauge";
		else if (itsVal[0] == 67)
			return "Timeticks";
		else
			return "Unknown";
	}

	public OBJECT_IDENTIFIER getOID() {
		return itsOID;
	}

	/**
	 * Method that finds length and number of bytes for it from the header of a byte array.
	 *
	 * @param  data   Bytes containing encoded data
	 * @param  offset Marks the position where the TLV is
	 *
	 * @return int[]  second element says how many bytes are used to indicate the actual length
	 */
	public static final int[] getLength(byte[] data, int offset) {

		// The first length byte is shifted into 0..255 before it is compared with 0x81 and 0x82.
		// E.g. 05 gives {5, 1} and 81 C8 gives {200, 2}.
		int length    = data[offset++];

		if(length < 0) length = length+256;

		int numbytes  = 1;

		if(length == 0x81) {
			length    = data[offset++];
			if(length < 0) length = length+256;
			numbytes  = 2;
		}
		else if (length == 0x82) {
			// Two big-endian length bytes. E.g. 82 01 2C gives {300, 3}.
			length    = new BigInteger(new byte [] {data[offset++],data[offset++]}).intValue();
			if(length < 0) length = length+256;
			numbytes  = 3;
		}

		return new int[] {length, numbytes};
	}

	public void updateFields(byte[] value) throws Exception {

		// The new bytes are stored before parsing. If parsing throws, the data has already changed
		// while itsOID and itsVal keep their old values.
		setData(value);
		if(value.length == 0) throw new InvalidLengthException(typeInfo);
		if(value[0] != 0x30)  throw new UnsupportedTypeException(typeInfo,value[0]);

		// find total length of the sequence
		int totallen = getLength(value,1)[0];
		// lenbytes counts the length marker plus its length bytes, so the OID tag sits at 1 +
		// lenbytes. E.g. 30 0C 06 ... gives lenbytes 1 and the OID tag at index 2.
		int lenbytes = getLength(value,1)[1];

		// find length of the oid
		int   oidlen       = getLength(value,2+lenbytes)[0];
		int   oidlenbytes  = getLength(value,2+lenbytes)[1];

		// get OID bytes
		byte[] oidbytes = new byte [oidlen + 1 + oidlenbytes];

		for(int i = 0 ;i < oidbytes.length; i++)
			oidbytes[i] = value[i + 1 + lenbytes];

		itsOID = (OBJECT_IDENTIFIER) OBJECT_IDENTIFIER.getTemplate().decode( new ByteArrayInputStream( oidbytes ) );
		itsVal = new byte[totallen - (1+oidlenbytes+oidlen)];

		// The value starts after the sequence tag, the outer length bytes and the whole OID
		// element.
		for(int i = 0 ; i < itsVal.length; i++)
			itsVal[i] = value[i + oidlen + 1 + oidlenbytes + 1 + lenbytes];

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getShowValue() {

		try {
			// Any failure while decoding the value becomes a fixed message, so displaying a TLV
			// never throws.
			return itsOID.toString() + ", " + getValTypeString() + ", " + getValShowValue();
		} catch (Exception e)
		{
			return "an error has occurred.";
		}
	}

	/**
	 * Returns the display value of the MIB object's value.
	 * @return the value as text
	 * @throws Exception if the value cannot be decoded
	 */
	public String getValShowValue() throws Exception {

		// Strips the value's own tag and length bytes. E.g. an Integer 02 01 05 leaves {0x05} and
		// shows "5".
		byte[] val = new byte [itsVal.length - (1 + getLength(itsVal,1)[1])];

		for(int i = 0;i < val.length; i++)
			val [i] = itsVal[i+1+getLength(itsVal,1)[1]];

		// Integers are read as signed two's complement, so 02 01 FF shows -1.
		if(getValType() == 0x02)
			return "" + new BigInteger(val).intValue();
		else if(getValType() == 0x04){
			// The flag is overwritten on every Octet String display, so a value passed to
			// setReadable does not survive the next call.
			setReadable(readable(val));
			Binary2Plaintext b2p = new Binary2Plaintext(val);
			if(isReadable)
				return new String(val);
			else
				return "0x" + b2p.getHexRepresentation();
		}
		else if(getValType() == 0x05)
			return "";
		else if(getValType() == 0x06) {
			// The OID decoder needs the full tagged encoding, so itsVal is used here rather than
			// the stripped val.
			ByteArrayInputStream bais = new ByteArrayInputStream(itsVal);
			OBJECT_IDENTIFIER    oid  = (OBJECT_IDENTIFIER) OBJECT_IDENTIFIER.getTemplate().decode( bais );
			return oid.toString();
		}
		else if(getValType() == 0x40) {
			return new IPAddress(val).toString();
		}
		else if(getValType() == 0x41) {
			// Counter, Gauge and TimeTicks are all shown as a long built from the stripped bytes.
			return "" + getLongFromBytes(val);
		}
		else if(getValType() == 0x42) {
			return "" + getLongFromBytes(val);
		}
		else if(getValType() == 0x43) {
			return "" + getLongFromBytes(val);
		}
		else
			return "";
	}

	/**
	 * Function to initialize the known OIDS from MIBS.INI in the working directory.<br>
	 * @throws Exception if MIBS.INI file does not have proper format
	 */
	public static void initializeKnownOIDs() throws Exception{

		initializeKnownOIDs(null);

	}

	/**
	 * Function to initialize the known OIDS from (external) MIBS.INI.<br>
	 * @param path  external folder where "MIBS.INI" is expected.<br>
	 */
	public static void initializeKnownOIDs(String path) throws Exception{
		// A reload starts from new lists. If reading or parsing MIBS.INI throws, the lists stay
		// empty or partly filled.
		knownOIDs       = new ArrayList<OBJECT_IDENTIFIER>();
		knownOIDStrings = new ArrayList<String>();
		knownOIDTypes   = new ArrayList<String>();

		String filename;
		// With a null path, the file is looked up relative to the working directory.
		if(path == null)
			filename = "MIBS.INI";
		else
			filename = path + "/" + "MIBS.INI";

		List<String> l = CertUtils.readMibs(new File(filename));

		// Entries come in triples of name, OID string and type name. A count not divisible by 3 is
		// rejected before any entry is added.
		if(l.size() % 3 != 0)
			throw new Exception("invalid MIBS.INI list");

		Iterator<String> it = l.iterator();

		while(it.hasNext()) {
			String s                    = it.next();
			knownOIDStrings.add(s);
			String           oids       = it.next();
			OBJECT_IDENTIFIER oid        = new OBJECT_IDENTIFIER(oids);
			knownOIDs.add(oid);
			knownOIDTypes.add(it.next());
		}

		// Uses the same names, in the same order, that getValTypeString returns.
		knownTypes = new ArrayList<String>();
		knownTypes.add("Integer");
		knownTypes.add("Octet String");
		knownTypes.add("Null");
		knownTypes.add("Object Identifier");
		knownTypes.add("IP Address");
		knownTypes.add("Counter");
		knownTypes.add("Gauge");
		knownTypes.add("Timeticks");
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvGUI#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new MibPanel(this);
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getTypeInfo()
	 */
	@Override
	public String getTypeInfo() {

		// find largest match for the OID

		OBJECT_IDENTIFIER largestMatch = getLargestMatch(getOID());
		String oidstring               = "";

		if(largestMatch == null)
			oidstring = "unknown OID " + getOID();
		else {
			// largestMatch comes from knownOIDs, so indexOf finds it, and the same index is valid
			// in knownOIDStrings.
			int index = knownOIDs.indexOf(largestMatch);

			oidstring = knownOIDStrings.get(index) + "." +
					OBJECT_IDENTIFIER.getDifference(largestMatch, getOID());
		}

		return typeInfo + "(" + oidstring + ")";
	}

	public static boolean isKnown(OBJECT_IDENTIFIER oid) {

		Iterator<OBJECT_IDENTIFIER> it = knownOIDs.iterator();

		while(it.hasNext()) {
			OBJECT_IDENTIFIER known_oid = it.next();
			// The first matching entry is enough here; getLargestMatch does the full scan.
			if(oid.isSubTypeOf(known_oid))
				return true;
		}

		return false;
	}

	public OBJECT_IDENTIFIER getLargestMatch(OBJECT_IDENTIFIER oid) {

		if(!isKnown(oid)) return null;

		OBJECT_IDENTIFIER                largestMatch  = null;
		Iterator<OBJECT_IDENTIFIER> it            = knownOIDs.iterator();

		while(it.hasNext()) {
			OBJECT_IDENTIFIER known_oid = it.next();
			if(oid.isSubTypeOf(known_oid)) {
				if(largestMatch == null) largestMatch = known_oid;
				else {
					// Only a strictly longer match replaces the current one, so on a tie the entry
					// that comes earlier in MIBS.INI wins.
					if(known_oid.getNumbers().length >
					largestMatch.getNumbers().length)
						largestMatch = known_oid;
				}
			}
		}
		return largestMatch;
	}
}
