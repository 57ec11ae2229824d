package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_EntryBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_EntryTime;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_ExitBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_ExitTime;

import java.util.ArrayList;

/**
 * Subtyped SubTLV for the upstream activity detection parameters.
 * An instance of this class contains only the upstream entry/exit threshold sub-TLVs.
 */
public class Energy1x1Mode_UpstreamDetection extends SubTyped_SubTLV{

    public final static String typeInfo     = "Upstream Activity Detection Parameters";
    public final static String fullTypeInfo = typeInfo.concat(" (2)");
    
    /** Type value for Entry Bitrate Threshold  */
    public static final int ENTRY_BITRATE_THRESHOLD = 1;
    
    /** Type value for Entry Time Threshold  */
    public static final int ENTRY_TIME_THRESHOLD = 2;
    
    /** Type value for Exit Bitrate Threshold  */
    public static final int EXIT_BITRATE_THRESHOLD = 3;
    
    /** Type value for Exit Time Threshold  */
    public static final int EXIT_TIME_THRESHOLD = 4;
    
    

    /**
     * Sub-TLVs are used in the order given. This constructor does not call reArrange, unlike the
     * byte-array one.
     */
    public Energy1x1Mode_UpstreamDetection(TLV parent,ArrayList<ISubTLV> subTLVs) throws Exception 
	{
		super(parent);
		// Set type.
        this.setType(2);
       
        this.setSubTLVs(subTLVs);
        // Set data
        this.setData(this.encode(this.getSubTLVs()));             
	}
	
	 /**
	  * Parses a run of entries, each one type byte, one length byte, then that many value bytes.
	  * After the loop, entries are sorted by type and re-encoded, so the data can differ in order
	  * from the input.
	  */
	 public Energy1x1Mode_UpstreamDetection(TLV parent, byte[] encodedSubTypes) throws Exception {
		
			super(parent);
			this.setType(2);		
			
			// An empty array skips the loop and leaves no sub-TLVs.
			int totalTLVLength = encodedSubTypes.length;
			int pointer=0;
					
			while (pointer < totalTLVLength) {
			   
				// The pointer moves past the type and length bytes before the value is read, so
				// getValueFromBytes starts at the value.
				int type = getTypeFromByte(encodedSubTypes[pointer++]);	
			    int length = getLengthFromByte(encodedSubTypes[pointer++]);			    
			    byte value[] = getValueFromBytes(length, totalTLVLength, pointer, type, encodedSubTypes);			    
				// Jump by the declared length to the next entry's type byte.
				pointer+=length;	
				
			
				// Types 1 and 3 (bitrates) are decoded as long, and types 2 and 4 (times) as int.
				// Any other type aborts the whole parse.
				if (type == ENTRY_BITRATE_THRESHOLD) {					
					ISubTLV m = (new ENERGYUS_EntryBitrate(this,this.getLongFromBytes(value)));
					this.getSubTLVs().add(m);
			    } else if (type == ENTRY_TIME_THRESHOLD) {					
			        ISubTLV m = (new ENERGYUS_EntryTime(this,this.getIntFromBytes(value)));
					this.getSubTLVs().add(m);						
				} else if (type == EXIT_BITRATE_THRESHOLD) {					
					ISubTLV m = (new ENERGYUS_ExitBitrate(this,this.getLongFromBytes(value)));
					this.getSubTLVs().add(m);					
				} else if (type == EXIT_TIME_THRESHOLD) {					
					ISubTLV m = (new ENERGYUS_ExitTime(this,this.getIntFromBytes(value)));
					this.getSubTLVs().add(m);
				} else
					throw new UnsupportedTypeException(typeInfo, type);
				
				
			}
			// Arrange subTLVs in right order for being sent over the wire (ordered on type)
			this.setSubTLVs(this.reArrange(this.getSubTLVs()));
			// Set data.
			this.setData(this.encode(this.getSubTLVs()));
	}
	
	/**
	 * @see com.tornevia.security.configfile.TLV#getTypeInfo()
	 */
	public String getTypeInfo() {
			return typeInfo;
	}	
	
}
