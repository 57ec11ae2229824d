/*
 * Represents a single downstream channel under type 1 as a container of nested child entries. It
 * is built either from a given child list or by parsing their byte encoding. Parsing reads type,
 * length and value triples and turns subtypes 1 to 3 into timeout, frequency and channel-type
 * children, then reorders them with reArrange. Both constructors end by encoding the child list
 * and storing that as this entry's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Frequency;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Timeout;

import java.util.ArrayList;

public class DOWNCHANLIST_SingleDownstreamChannel extends SubTyped_SubTLV
{
  public final static String typeInfo = "Single Downstream Channel";
  public static final String fullTypeInfo = typeInfo.concat(" (1)");
  public final static int SINGLE_CHANNEL_TIMEOUT = 1;
  public final static int SINGLE_CHANNEL_FREQUENCY = 2;
  public final static int SINGLE_CHANNEL_TYPE = 3;
  /** Constructor, creating a new subtlv object
   *
   * @param parent     The TLV this SubTLV is linked to
   * @param subTLVs    The subtypes
   * @throws Exception
   */
  public DOWNCHANLIST_SingleDownstreamChannel(TLV parent,
                                              ArrayList<ISubTLV> subTLVs)
      throws Exception
  {
    super(parent);
    setType(1);
    // The given list is encoded in its given order; no reordering happens in this constructor.
    this.setSubTLVs(subTLVs);
    setData(encode(this.getSubTLVs()));
  }

  /** Constructor, creating a new subtlv object
   *
   * @param parent        The TLV this SubTLV is linked to
   * @param encodedSubTypes The byte encoding of the subtypes
   * @throws Exception
   */
  public DOWNCHANLIST_SingleDownstreamChannel(TLV parent,
                                              byte[] encodedSubTypes)
      throws Exception
  {
    super(parent);
    setType(1);
    int end = encodedSubTypes.length;
    ISubTLV currentSubtype;
    byte[] currentValue;
    int[] currentPosition = {0};
    int currentType;
    int currentLength;
    // The loop stops once the offset reaches the input length, so an empty array adds no children.
    while (currentPosition[0] < end)
    {
      currentType = getTypeFromByte(encodedSubTypes[currentPosition[0]++]);
      // The type and length bytes are each consumed by a post-increment, so the offset then points
      // at the first value byte. After the value it jumps by the length: a length of 4 read at
      // offset 0 leaves the next entry at offset 6.
      currentLength = getLengthFromByte(encodedSubTypes[currentPosition[0]++]);
      currentValue = getValueFromBytes(currentLength,
                                       end,
                                       currentPosition[0],
                                       currentType,
                                       encodedSubTypes);
      currentPosition[0] += currentLength;

      // An entry whose type is not 1, 2 or 3 throws UnsupportedTypeException and stops
      // construction.
      if (currentType == DOWNCHANLIST_SingleDownstreamChannel.SINGLE_CHANNEL_TIMEOUT)
      {
        currentSubtype = new SingleDownChannel_Timeout(this,
                                                       getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_SingleDownstreamChannel.SINGLE_CHANNEL_FREQUENCY)
      {
        currentSubtype = new SingleDownChannel_Frequency(this,
                                                         getIntFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else if (currentType == DOWNCHANLIST_SingleDownstreamChannel.SINGLE_CHANNEL_TYPE)
      {
        // The channel type is decoded with getBooleanFromBytes; timeout and frequency use
        // getIntFromBytes.
        currentSubtype = new SingleDownChannel_ChannelType(this,
                                                           getBooleanFromBytes(currentValue));
        currentSubtype.setParent(this);
        this.getSubTLVs().add(currentSubtype);
      }
      else
        throw new UnsupportedTypeException(DOWNCHANLIST_SingleDownstreamChannel.typeInfo,
                                           currentType);
    }
    // Correct the order of the parts inside
    this.setSubTLVs(this.reArrange(this.getSubTLVs()));
    // Encoding after reArrange makes the stored data follow the reordered list rather than the
    // input byte order.
    setData(encode(this.getSubTLVs()));
  }

  @Override
  public String getTypeInfo()
  {
    return DOWNCHANLIST_SingleDownstreamChannel.typeInfo;
  }
}
