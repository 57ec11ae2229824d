/*
 * Represents a downstream frequency range under type 2 as a container of nested child entries. It
 * is built either from a ready list of children or by parsing their byte encoding. The parsing
 * constructor walks type, length and value triples, creates a typed child for each known subtype
 * and then reorders the children with reArrange. Both constructors finish by encoding the child
 * list and storing the result as this entry's data, so the data follows the list rather than the
 * input bytes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Step;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Timeout;

import java.util.ArrayList;

public class DOWNCHANLIST_FrequencyRange extends SubTyped_SubTLV
{
  public final static String typeInfo = "Downstream Frequency Range";
  public static final String fullTypeInfo = typeInfo.concat(" (2)");
  final public static int FREQUENCY_RANGE_TIMEOUT = 1;
  final public static int FREQUENCY_RANGE_START = 2;
  final public static int FREQUENCY_RANGE_END = 3;
  final public static int FREQUENCY_RANGE_STEPSIZE = 4;
  final public static int FREQUENCY_RANGE_CHANNEL_TYPE = 5;
  /** Constructor, creating a new subtlv object
   *
   * @param parent     The TLV this SubTLV is linked to
   * @param subTLVs    The subtypes
   * @throws Exception
   */
  public DOWNCHANLIST_FrequencyRange(TLV parent,
                                     ArrayList<ISubTLV> subTLVs)
      throws Exception
  {
    super(parent);
    setType(2);
    // The given list is encoded in the order passed in; only the byte constructor reorders its
    // children.
    this.setSubTLVs(subTLVs);
    setData(encode(this.getSubTLVs()));
  }

  /** Constructor, creating a new subtlv object
   *
   * @param parent        The TLV this SubTLV is linked to
   * @param encodedSubTypes The byte encoding of the subtypes
   * @throws Exception
   */
  public DOWNCHANLIST_FrequencyRange(TLV parent,
                                     byte[] encodedSubTypes)
      throws Exception
  {
    super(parent);
    setType(2);
    int end = encodedSubTypes.length;
    ISubTLV currentSubtype;
    byte[] currentValue;
    int[] currentPosition = {0};
    int currentType;
    int currentLength;
    // The loop runs until the read offset reaches the input length, so an empty array adds no
    // children.
    while (currentPosition[0] < end)
    {
      // The type byte and the length byte are each consumed by a post-increment, so after these
      // two reads the offset points at the first value byte.
      currentType = getTypeFromByte(encodedSubTypes[currentPosition[0]++]);
      currentLength = getLengthFromByte(encodedSubTypes[currentPosition[0]++]);
      // The value is fetched using the entry length, the input end, the value offset and the type.
      // The offset then jumps by the length: a length of 4 read at offset 0 puts the value at 2
      // and the next entry at 6.
      currentValue = getValueFromBytes(currentLength,
                                       end,
                                       currentPosition[0],
                                       currentType,
                                       encodedSubTypes);
      currentPosition[0] += currentLength;

      // Any type other than 1 to 5 throws UnsupportedTypeException and ends construction, so one
      // unknown entry rejects the whole range.
      if (currentType == DOWNCHANLIST_FrequencyRange.FREQUENCY_RANGE_TIMEOUT)
      {
        currentSubtype = new DownFreqRange_Timeout(this,
                                                   getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_FrequencyRange.FREQUENCY_RANGE_START)
      {
        currentSubtype = new DownFreqRange_Start(this,
                                                 getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_FrequencyRange.FREQUENCY_RANGE_END)
      {
        currentSubtype = new DownFreqRange_End(this,
                                               getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_FrequencyRange.FREQUENCY_RANGE_STEPSIZE)
      {
        currentSubtype = new DownFreqRange_Step(this,
                                                getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_FrequencyRange.FREQUENCY_RANGE_CHANNEL_TYPE)
      {
        // The channel type is decoded with getBooleanFromBytes; the other four subtypes use
        // getIntFromBytes.
        currentSubtype = new DownFreqRange_ChannelType(this,
                                                       getBooleanFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else
        throw new UnsupportedTypeException(DOWNCHANLIST_FrequencyRange.typeInfo,
                                           currentType);
    }

    // Correct the order of the parts inside
    this.setSubTLVs(this.reArrange(this.getSubTLVs()));
    // Encoding after reArrange makes the stored bytes follow the reordered children, not the order
    // of the input.
    setData(encode(this.getSubTLVs()));
  }

  @Override
  public String getTypeInfo()
  {
    return DOWNCHANLIST_FrequencyRange.typeInfo;
  }
}
