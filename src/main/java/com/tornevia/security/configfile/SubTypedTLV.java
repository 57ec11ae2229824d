/*
 * Holds an ordered list of child sub-TLVs and derives its own value from them. getValue
 * concatenates each child's encoding in list order, and getLength measures that result, so no
 * value is stored apart from the list. addSubTLV keeps the encoded children at or below 255 bytes
 * by adding the child first and rolling back on overflow. Lookup, padding and the GUI view all
 * read the same list, which setSubTLVs can replace as a whole.
 */
package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.TLVNotPresentException;
import com.tornevia.security.utils.CertUtils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public abstract class SubTypedTLV extends TLV implements ISubTypedTLV
{
	private ArrayList<ISubTLV> itsSubTLVs=new ArrayList<ISubTLV>(); 

	public ArrayList<ISubTLV> getSubTLVs(){return itsSubTLVs;}
	public void setSubTLVs(ArrayList<ISubTLV> subTLVs){itsSubTLVs=subTLVs;}

	public static boolean isSubTyped(){return true;}
	public boolean tlvIsSubTyped(){return true;}

	public void removeSubTLV(ISubTLV tlv) throws TLVNotPresentException
	{
		// Membership and removal go through equals, so only the first equal entry is removed; an
		// absent entry raises the exception instead of doing nothing.
		if(!itsSubTLVs.contains(tlv)) throw new TLVNotPresentException(tlv.getTypeInfo());
		itsSubTLVs.remove(tlv);
	}

	public JPanel showGUI()
	{
		JPanel jp=new JPanel();
		JTextArea jText=new JTextArea();
		jp.add(jText);
		jText.setText(this.getTypeInfo()+"\n\n"+TLV.writeToString(this.getSubTLVsAsTLVs(),false,false));
		jText.setEditable(false);
		return jp;
	}

	public ArrayList<ITLV> getSubTLVsAsTLVs()
	{
		ArrayList<ITLV> tlvs=new ArrayList<ITLV>();
		Iterator<ISubTLV> it=this.getSubTLVs().iterator();
		while(it.hasNext())
		{
			tlvs.add(it.next());
		}
		return tlvs;
	}
	protected String getSpacesForType(String type)
	{
		//Pad the type name up to the longest sub-TLV type name, at least one space

		int lengthdiff=getMaxTypeInfoLength()-type.length();

		// Example: with a longest name of 10, type "Name" (length 4) gives 6+1 = 7 spaces; an
		// equal or longer type, or an empty list, gives one space.
		int numspaces=(getMaxTypeInfoLength()==0)?1:(lengthdiff<=0)?1:lengthdiff+1;

		String retval="";
		for(int i=0;i<numspaces;i++) retval=retval.concat(" ");
		return retval;
	}
	private int getMaxTypeInfoLength()
	{
		Iterator<ISubTLV> it=getSubTLVs().iterator();
		int maxlen=0;
		while(it.hasNext())
		{
			ISubTLV tlv=it.next();
			if(tlv.getTypeInfo().length()>maxlen) maxlen=tlv.getTypeInfo().length();
		}
		return maxlen;
	}

	public void addSubTLV(ISubTLV tlv) throws InvalidLengthException
	{
		itsSubTLVs.add(tlv);                   
		// The child is appended before measuring so the check covers the new total; on overflow it
		// is removed again, leaving the list as it was.
		if(this.encode(this.getSubTLVs()).length>255)
		{
			itsSubTLVs.remove(tlv);
			throw new InvalidLengthException(this.getTypeInfo());
		}
	}

	public ArrayList<ISubTLV> getSubTypeTLVs(int type) 
	{	
		ArrayList<ISubTLV> subt=this.getSubTLVs();
		// Null only after setSubTLVs(null); no match yields an empty list, not null.
		if(subt==null) return null;
		Iterator<ISubTLV> it=subt.iterator();
		ArrayList<ISubTLV> subs=new ArrayList<ISubTLV>();
		while(it.hasNext())
		{
			ISubTLV subtlv=it.next();
			if(subtlv.getType()==type) subs.add(subtlv);
		}
		return subs;
	}

	public boolean subTypePresent(int type)
	{
		ArrayList<ISubTLV> subt=this.getSubTLVs();
		if(subt==null) return false;
		Iterator<ISubTLV> it=subt.iterator();
		while(it.hasNext()) if(it.next().getType()==type) return true;
		return false;
	}

	protected byte[] encode(ArrayList<ISubTLV> tlvs)
	{
		Iterator<ISubTLV> it;
		// Stays null for an empty list, which getLength turns into 0.
		byte[] result=null;
		it=tlvs.iterator();
		while(it.hasNext()) result=CertUtils.appendAt(result,it.next().getEncoded());
		return result;
	}

	public byte[] getValue()
	{
		return encode(this.itsSubTLVs);
	}

	public int getLength()
	{
		if(getValue()==null) return 0; else return getValue().length;
	}

	public ArrayList<ISubTLV> reArrange(ArrayList<ISubTLV> tlvs) 
	{
		ArrayList<ISubTLV> arranged=new ArrayList<ISubTLV>();
		int max_subtypes=54;
		if(ConfigFile.getCheatMode()) max_subtypes=255;
		// Sorts by ascending type and keeps input order within one type; types outside 1..54
		// (1..255 in cheat mode) are left out of the result.
		for(int i=1;i<=max_subtypes;i++)
		{
			Iterator<ISubTLV> it=tlvs.iterator();
			while(it.hasNext()) 
			{
				ISubTLV tlv=it.next();
				if(tlv.getType()==i) arranged.add(tlv);
			}
		}
		return arranged;
	}

	public String getShowValue() {return "check field for details";}
}
