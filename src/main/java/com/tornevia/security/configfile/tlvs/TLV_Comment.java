/*
 * Places a line of comment text in the TLV list as a type 0 TLV with no value. getEncoded returns
 * null, and the displayed value is the text itself.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;

public class TLV_Comment extends TLV {
	private String myComment;
	
	public TLV_Comment(String comment) throws Exception { // 'Fake' TLV to support empty lines and comments 
		super(0,null);
		this.myComment=comment;		
	}
	
	public String getShowValue() {
		return myComment;
	}	
	public String getTypeInfo() {
		return "";
	}

	public byte[] getEncoded() {
		return null;
	}
}
