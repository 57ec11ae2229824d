/*
 * Builds the static session rule sub-TLV, type 2, a container whose data is the encoding of its
 * child sub-TLVs. One constructor takes a ready list of children. The other parses a byte array of
 * type-length-value records into typed child objects. Both end by encoding the child list into the
 * data, so the data matches the children held.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_AuthorizationAction;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixLength;

import java.util.ArrayList;

public class IPMULTI_StaticSessionRule extends SubTyped_SubTLV
{
	public static final String typeInfo = "IP Multicast Join Authorization Static Session Rule";
	public static final String fullTypeInfo = IPMULTI_StaticSessionRule.typeInfo + " (2)";

	/**
	 * These are the child type codes read from the byte stream. Any other code makes the parsing
	 * constructor throw UnsupportedTypeException.
	 */
	public static final int RULE_PRIORITY = 1;
	public static final int AUTHORIZATION_ACTION = 2;
	public static final int SOURCE_PREFIX_ADDRESS = 3;
	public static final int SOURCE_PREFIX_LENGTH = 4;
	public static final int GROUP_PREFIX_ADDRESS = 5;
	public static final int GROUP_PREFIX_LENGTH = 6;

	public IPMULTI_StaticSessionRule(final TLV aParent, final ArrayList<ISubTLV> SubTLVList) throws Exception
	{
		super(aParent);
		setType(2);
		setSubTLVs(SubTLVList);
		setData(encode(getSubTLVs()));
	}

	/**
	 * Parses b as consecutive records: one type byte, one length byte, then len value bytes. For b
	 * = {1,1,5, 4,1,24}, the first pass reads type 1, length 1 and value [5], then adds a rule
	 * priority of 5. The pointer moves to 3, and the second pass adds a source prefix length of
	 * 24. An empty b yields no children and empty encoded data.
	 */
	public IPMULTI_StaticSessionRule(final TLV aParent, final byte[] b) throws Exception
	{
		super(aParent);

		setType(2);
		int type, len;
		ISubTLV sub;
		byte[] value;

		int encLen = b.length;

		int pointer = 0;

		while (pointer < encLen)
		{
			type = getTypeFromByte(b[pointer++]);
			len = getLengthFromByte(b[pointer++]);

			// getValueFromBytes receives the total length and current offset along with len and
			// type. The pointer then skips past the value bytes to the next record.
			value = getValueFromBytes(len, encLen, pointer, type, b);
			pointer += len;

			if (type == RULE_PRIORITY)
			{
				// Masking with 0xFF turns the signed byte into 0 to 255, so a byte of -1 becomes
				// 255.
				sub = new MJSR_RulePriority(this, value[0] & 0xFF);
				getSubTLVs().add(sub);
			}
			else if (type == AUTHORIZATION_ACTION)
			{
				// The action receives the raw signed byte, unmasked.
				sub = new MJSR_AuthorizationAction(this, value[0]);
				getSubTLVs().add(sub);
			}
			else if (type == SOURCE_PREFIX_ADDRESS)
			{
				sub = new MJSR_SourcePrefixAddress(this, value);
				getSubTLVs().add(sub);
			}
			else if (type == SOURCE_PREFIX_LENGTH)
			{
				sub = new MJSR_SourcePrefixLength(this, value[0] & 0xFF);
				getSubTLVs().add(sub);
			}
			else if (type == GROUP_PREFIX_ADDRESS)
			{
				sub = new MJSR_GroupPrefixAddress(this, value);
				getSubTLVs().add(sub);
			}
			else if (type == GROUP_PREFIX_LENGTH)
			{
				sub = new MJSR_GroupPrefixLength(this, value[0] & 0xFF);
				getSubTLVs().add(sub);
			}
			else
			{
				throw new UnsupportedTypeException(IPMULTI_StaticSessionRule.typeInfo, type);
			}

		}

		// Children pass through reArrange before encoding, so the stored data follows the order
		// reArrange returns, not necessarily the parsed order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo()
	{
		return IPMULTI_StaticSessionRule.typeInfo;
	}
}
