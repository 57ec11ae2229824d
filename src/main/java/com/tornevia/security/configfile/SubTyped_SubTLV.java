/*
 * Uses the same child-list model as the top-level subtyped TLV, for a sub-TLV that itself nests
 * further sub-TLVs under the parent given to the constructor. Its value is the concatenation of
 * each child's encoding, rebuilt on every getValue call. addSubTLV enforces the 255-byte limit
 * here and then on each enclosing TLV up the parent chain, undoing the add if any level overflows.
 * Lookup, padding and the GUI view read the same list.
 */
package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.TLVNotPresentException;
import com.tornevia.security.utils.CertUtils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public abstract class SubTyped_SubTLV extends SubTLV implements ISubTypedTLV
{
	private ArrayList<ISubTLV> itsSubTLVs=new ArrayList<ISubTLV>(); 

	public ArrayList<ISubTLV> getSubTLVs(){return itsSubTLVs;}
	public void setSubTLVs(ArrayList<ISubTLV> subTLVs){itsSubTLVs=subTLVs;}

	public static boolean isSubTyped(){return true;}
	public boolean tlvIsSubTyped(){return true;}

	public void removeSubTLV(ISubTLV tlv) throws TLVNotPresentException
	{
		if(!itsSubTLVs.contains(tlv)) throw new TLVNotPresentException(tlv.getTypeInfo());
		itsSubTLVs.remove(tlv);
	}

	protected String getSpacesForType(String type)
	{
		int lengthdiff=getMaxTypeInfoLength()-type.length();

		// A type name shorter than the longest by n gets n+1 spaces, e.g. 12 against 5 gives 8; an
		// equal or longer name, or no children, gives one.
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

	public SubTyped_SubTLV(TLV parent)
	{
		super(parent);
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

	public void addSubTLV(ISubTLV tlv) throws InvalidLengthException
	{
		itsSubTLVs.add(tlv); 
		// Checked after adding so that the measured value includes the new child.
		if(this.getValue().length>255)
		{
			itsSubTLVs.remove(tlv);
			throw new InvalidLengthException(this.getTypeInfo());
		}
		// every enclosing TLV must still fit its length field
		ITLV parent=getParent();
		// The walk climbs through SubTLV parents and stops after checking the first ancestor that
		// is not a SubTLV, or when a parent is null.
		while(parent!=null)
		{
			if(parent.getValue().length>255)
			{
				// Only this object's list is rolled back; the ancestor that overflowed is named in
				// the exception.
				itsSubTLVs.remove(tlv);
				throw new InvalidLengthException(parent.getTypeInfo());
			}
			if(parent instanceof com.tornevia.security.configfile.SubTLV)
			{
				parent=((SubTLV)parent).getParent();
			}
			else
			{
				parent=null;
			}
		}
	}

	public ArrayList<ISubTLV> getSubTypeTLVs(int type) 
	{	
		ArrayList<ISubTLV> subt=this.getSubTLVs();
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
		// A null list counts as no sub-types rather than an error.
		if(subt==null) return false;
		Iterator<ISubTLV> it=subt.iterator();
		while(it.hasNext()) if(it.next().getType()==type) return true;
		return false;
	}

	protected byte[] encode(ArrayList<ISubTLV> tlvs)
	{
		Iterator<ISubTLV> it;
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
		// getValue returns null when there are no children, counted here as length 0.
		if(getValue()==null) return 0; else return getValue().length;
	}

	public ArrayList<ISubTLV> reArrange(ArrayList<ISubTLV> tlvs) 
	{
		ArrayList<ISubTLV> arranged=new ArrayList<ISubTLV>();
		int max_subtypes=54;
		if(ConfigFile.getCheatMode()) max_subtypes=255;
		// Each pass scans every input for one type, so the cost is the number of types times the
		// list size; types outside the range never match and are dropped.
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

	public String getShowValue() {return "check field for details";}
}
