package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.SubGroupsPanel;

import javax.swing.JPanel;

/**
 * <p>This class represents the 'Subscriber Management Filter Groups' 
 * option (37) of a ConfigurationFile.
 * </p>
 * 
 */
public class TLV_SubGroups
extends TLV
{
	public final static String typeInfo				= "Subscriber Management Filter Groups";

	/**
	 * The option number in brackets is added to the plain label for display.
	 */
	public final static String fullTypeInfo		= typeInfo.concat(" (37)");
	
	private int SubDown			= 0;
	private int SubUp			= 0;
	private int CmDown			= 0;
	private int CmUp			= 0;
	
	/**
	 * The default TLV_SubGroups has length 8 (legal).
	 * 
	 * @param sd The subscriber downstream filter group-id. Constraints: (0..1024)
	 * @param su The subscriber upstream filter group-id. Constraints: (0..1024)
	 * @param cd The CM downstream filter group-id. Constraints: (0..1024)
	 * @param cu The CM upstream filter group-id. Constraints: (0..1024)
	 * @throws InvalidLengthException Exception will never occur.
	 * @throws UnsupportedTypeException Exception will never occur.
	 */
	public TLV_SubGroups(int sd, int su, int cd, int cu) 
	throws InvalidLengthException, UnsupportedTypeException, Exception 
	{
		// The range is checked before any state changes, so an out-of-range value throws and
		// leaves the object untouched. The range is 0 to 1024 inclusive.
		checkConstraints(sd, su, cd, cu);
		this.setType(37);
		this.setData(encode(sd, su, cd, cu));
		SubDown = sd;
		SubUp   = su;
		CmDown	= cd;
		CmUp = cu;
		
		// False selects the 8-byte encoding and the four-value display string.
		extended = false;
	}
	
	private int PsDown		= 0;
	private int PsUp		= 0;
	private int MtaDown		= 0;
	private int MtaUp		= 0;
	private int StbDown		= 0;
	private int StbUp		= 0;
	/**
	 * This flag decides whether the data holds 8 or 20 bytes and which labels getShowValue uses.
	 * The six extended fields keep their values while the flag is false, so setExtended(true)
	 * reuses them.
	 */
	private boolean extended	= false;
	
	/**
	 * The extended TLV_SubGroups has length 20 (legal).
	 * 
	 * @param sd The subscriber downstream filter group-id. Constraints: (0..1024)
	 * @param su The subscriber upstream filter group-id. Constraints: (0..1024)
	 * @param cd The CM downstream filter group-id. Constraints: (0..1024)
	 * @param cu The CM upstream filter group-id. Constraints: (0..1024)
	 * @param pd The ps downstream filter group-id.
	 * @param pu The ps upstream filter group-id.
	 * @param md The mta downstream filter group-id.
	 * @param mu The mta upstream filter group-id.
	 * @param std The stb downstream filter group-id.
	 * @param stu The stb upstream filter group-id.
	 * @throws InvalidLengthException Exception will never occur.
	 * @throws UnsupportedTypeException Exception will never occur.
	 */
	public TLV_SubGroups(	int sd, int su, int cd, int cu,
							int pd, int pu, int md, int mu, int std, int stu) 
			throws InvalidLengthException, UnsupportedTypeException, Exception 
	{
		// This checks all ten values against 0..1024.
		checkConstraints(sd, su, cd, cu, pd, pu, md, mu, std, stu);
		this.setType(37);
		// The data is set before the fields. If encoding or setData throws, the fields keep their
		// defaults.
		this.setData(encode(sd, su, cd, cu, pd, pu, md, mu, std, stu));
		SubDown = sd;
		SubUp   = su;
		CmDown	= cd;
		CmUp = cu;
		PsDown	= pd;
		PsUp = pu;
		MtaDown	= md;
		MtaUp = mu;
		StbDown = std;
		StbUp = stu;
		extended = true;
	}
	

	/**
	 * Constructs a TLV_SubGroups object when parsing binary data.
	 * 
	 * @param value The encoded form of the TLV 37 option.
	 * @throws Exception When the value has an invalid length.
	 */
	public TLV_SubGroups(byte[] value) 
	throws Exception 
	{
		// Only value lengths of 8 (four group-ids) and 20 (ten group-ids) are accepted. Each
		// group-id takes two bytes, high byte first, as encode writes them.
		if (value.length == 8)
		{
			byte[] sd		= new byte[2];
			   sd[0]		= value[0];
			   sd[1]		= value[1];
			SubDown			= getIntFromBytes(sd);
			byte[] su		= new byte[2];
			   su[0]		= value[2];
			   su[1]		= value[3];
			SubUp			= getIntFromBytes(su);
			byte[] cd		= new byte[2];
			   cd[0]		= value[4];
			   cd[1]		= value[5];
			CmDown			= getIntFromBytes(cd);
			byte[] cu		= new byte[2];
			   cu[0]		= value[6];
			   cu[1]		= value[7];
			CmUp			= getIntFromBytes(cu);
			this.setType(37);
			// The data is rebuilt from the parsed fields rather than stored as given, so it always
			// has the form encode produces.
			this.setData(encode(SubDown, SubUp, CmDown, CmUp));
			extended = false;
		} else if (value.length == 20)
		{
			byte[] sd		= new byte[2];
			   sd[0]		= value[0];
			   sd[1]		= value[1];
			SubDown			= getIntFromBytes(sd);
			byte[] su		= new byte[2];
			   su[0]		= value[2];
			   su[1]		= value[3];
			SubUp			= getIntFromBytes(su);
			byte[] cd		= new byte[2];
			   cd[0]		= value[4];
			   cd[1]		= value[5];
			CmDown			= getIntFromBytes(cd);
			byte[] cu		= new byte[2];
			   cu[0]		= value[6];
			   cu[1]		= value[7];
			CmUp			= getIntFromBytes(cu);
			byte[] pd		= new byte[2];
			   pd[0]		= value[8];
			   pd[1]		= value[9];
			PsDown			= getIntFromBytes(pd);
			byte[] pu		= new byte[2];
			   pu[0]		= value[10];
			   pu[1]		= value[11];
			PsUp			= getIntFromBytes(pu);
			byte[] md		= new byte[2];
			   md[0]		= value[12];
			   md[1]		= value[13];
			MtaDown			= getIntFromBytes(md);
			byte[] mu		= new byte[2];
			   mu[0]		= value[14];
			   mu[1]		= value[15];
			MtaUp			= getIntFromBytes(mu);
			byte[] std		= new byte[2];
			   std[0]		= value[16];
			   std[1]		= value[17];
			StbDown			= getIntFromBytes(std);
			byte[] stu		= new byte[2];
			   stu[0]		= value[18];
			   stu[1]		= value[19];
			StbUp			= getIntFromBytes(stu);
			this.setType(37);
			// The ten values are re-encoded in the same order they were read: sub, CM, PS, MTA,
			// STB, with downstream before upstream.
			this.setData(encode(SubDown, SubUp, CmDown, CmUp, PsDown, PsUp, MtaDown, MtaUp, StbDown, StbUp));
			extended = true;
		}
		else
		{
			// Any other length throws, including an empty value.
			throw new InvalidLengthException(typeInfo);
		}
	}

	/**
	 * @return the subscriber down stream group-id.
	 */
	public int getSubDown()
	{
		return SubDown;
	}

	/**
	 * @return the subscriber up stream group-id.
	 */
	public int getSubUp()
	{
		return SubUp;
	}

	/**
	 * @return the CM down stream group-id.
	 */
	public int getCmDown()
	{
		return CmDown;
	}

	/**
	 * @return the CM up stream group-id.
	 */
	public int getCmUp()
	{
		return CmUp;
	}
	
	/**
	 * @return the PS down stream group-id.
	 */
	public int getPsDown()
	{
		return PsDown;
	}

	/**
	 * @return the PS up stream group-id.
	 */
	public int getPsUp()
	{
		return PsUp;
	}
	
	/**
	 * @return the MTA down stream group-id.
	 */
	public int getMtaDown()
	{
		return MtaDown;
	}

	/**
	 * @return the MTA up stream group-id.
	 */
	public int getMtaUp()
	{
		return MtaUp;
	}
	
	/**
	 * @return the Stb down stream group-id.
	 */
	public int getStbDown()
	{
		return StbDown;
	}

	/**
	 * @return the Stb up stream group-id.
	 */
	public int getStbUp()
	{
		return StbUp;
	}

	
	private void checkConstraints(int subDown, int subUp, int cmDown, int cmUp) throws Exception
	{
		if (subDown < 0 || subUp < 0 || cmDown < 0 || cmUp < 0) 
		{
			throw new Exception("Filter Group reference must be between 0 and 1024.");
		}
		if (subDown > 1024 || subUp > 1024 || cmDown > 1024 || cmUp > 1024) 
		{
			throw new Exception("Filter Group reference must be between 0 and 1024.");
		}
	}
	
	private void checkConstraints(int subDown, int subUp, int cmDown, int cmUp, int psDown, int psUp, int mtaDown, int mtaUp, int stbDown, int stbUp) throws Exception
	{
		if (subDown < 0 || subUp < 0 || cmDown < 0 || cmUp < 0 || psDown < 0 || psUp < 0 || mtaDown < 0 || mtaUp < 0 || stbDown < 0 || stbUp < 0) 
		{
			throw new Exception("Filter Group reference must be between 0 and 1024.");
		}
		if (subDown > 1024 || subUp > 1024 || cmDown > 1024 || cmUp > 1024|| psDown > 1024 || psUp > 1024 || mtaDown > 1024 || mtaUp > 1024|| stbDown > 1024 || stbUp > 1024) 
		{
			throw new Exception("Filter Group reference must be between 0 and 1024.");
		}
	}
	
	public String getShowValue()
	{
		// The short form labels the subscriber values CPE. The extended form labels them SUB.
		if (!extended)
		{
			return "CMupstream " + this.getCmUp() + ", CMdownstream " + this.getCmDown() + ", CPEupstream " + this.getSubUp() + ", CPEdownstream " + this.getSubDown();
		} else {
			return "CMupstream " + this.getCmUp() + ", CMdownstream " + this.getCmDown() + ", SUBupstream " + this.getSubUp() + ", SUBdownstream " + this.getSubDown()+ ", PSupstream " + this.getPsUp() + ", PSdownstream " + this.getPsDown()+ ", MTAupstream " + this.getMtaUp() + ", MTAdownstream " + this.getMtaDown() + ", STBupstream " + this.getStbUp() + ", STBdownstream " + this.getStbDown();
		}
	}
	
	public void setValues(int sd, int su, int cd, int cu) throws Exception
	{
		checkConstraints(sd, su, cd, cu);
		this.setData(encode(sd, su, cd, cu));
		SubDown = sd;
		SubUp   = su;
		CmDown	= cd;
		CmUp = cu;
		
		// Switching to the four-value form keeps the PS, MTA and STB fields, so a later
		// setExtended(true) brings them back.
		extended = false;
	}
	
	public boolean isExtended()
	{
		return extended;
	}
	
	/**
	 * This re-encodes from the stored fields, so the data length switches between 8 and 20 bytes.
	 */
	public void setExtended(boolean extend) throws Exception
	{
		if (extend)
		{
			setValues(SubDown, SubUp, CmDown, CmUp, PsDown, PsUp, MtaDown, MtaUp, StbDown, StbUp);
		} else 
		{
			setValues(SubDown, SubUp, CmDown, CmUp);
		}
	}
	
	public void setValues(int sd, int su, int cd, int cu, int pd, int pu, int md, int mu, int std, int stu) throws Exception
	{
		checkConstraints(sd, su, cd, cu, pd, pu, md, mu, std, stu);
		this.setData(encode(sd, su, cd, cu, pd, pu, md, mu, std, stu));
		SubDown = sd;
		SubUp   = su;
		CmDown	= cd;
		CmUp = cu;
		PsDown	= pd;
		PsUp = pu;
		MtaDown	= md;
		MtaUp = mu;
		StbDown = std;
		StbUp = stu;
		
		extended = true;
	}

	
	private static byte[] encode(int subDown, int subUp, int cmDown, int cmUp) 
	{
		byte result[] = new byte[8];
		// Each value is split into a high and a low byte. For example, 1024 gives 4 and 0, and 300
		// gives 1 and 44. The 0..1024 range keeps every value within two bytes.
		result[0]	= (byte) (subDown / 256);
		result[1]	= (byte) (subDown % 256);
		result[2]	= (byte) (subUp / 256);
		result[3]	= (byte) (subUp % 256);
		result[4]	= (byte) (cmDown / 256);
		result[5]	= (byte) (cmDown % 256);
		result[6]	= (byte) (cmUp / 256);
		result[7]	= (byte) (cmUp % 256);
		return result;
	}
	
	private static byte[] encode(int subDown, int subUp, int cmDown, int cmUp, int psDown, int psUp, int mtaDown, int mtaUp, int stbDown, int stbUp) 
	{
		// Ten two-byte values give 20 bytes. The first 8 bytes have the same layout as the short
		// form.
		byte result[] = new byte[20];
		result[0]	= (byte) (subDown / 256);
		result[1]	= (byte) (subDown % 256);
		result[2]	= (byte) (subUp / 256);
		result[3]	= (byte) (subUp % 256);
		result[4]	= (byte) (cmDown / 256);
		result[5]	= (byte) (cmDown % 256);
		result[6]	= (byte) (cmUp / 256);
		result[7]	= (byte) (cmUp % 256);
		result[8]	= (byte) (psDown / 256);
		result[9]	= (byte) (psDown % 256);
		result[10]	= (byte) (psUp / 256);
		result[11]	= (byte) (psUp % 256);
		result[12]	= (byte) (mtaDown / 256);
		result[13]	= (byte) (mtaDown % 256);
		result[14]	= (byte) (mtaUp / 256);
		result[15]	= (byte) (mtaUp % 256);
		result[16]	= (byte) (stbDown / 256);
		result[17]	= (byte) (stbDown % 256);
		result[18]	= (byte) (stbUp / 256);
		result[19]	= (byte) (stbUp % 256);
		return result;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new SubGroupsPanel(this);
	}
	
	
}
