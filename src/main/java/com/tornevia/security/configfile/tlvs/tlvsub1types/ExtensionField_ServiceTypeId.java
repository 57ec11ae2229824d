/*
 * Holds the service type identifier, type 11, as a string of 1 to 16 characters kept both as a
 * field and as its bytes, and offers a StringPanel through the IStringTlv interface.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.StringLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class ExtensionField_ServiceTypeId extends SubTLV implements IStringTlv {

  public final static String typeInfo = "Service Type Identifier";
  public final static String fullTypeInfo = typeInfo + " (11)";
  
  private String itsID = "";

  @Override
  public void setStringValue(String sId) throws StringLengthException, InvalidLengthException {
    // Empty or over-long strings are refused with StringLengthException before anything changes;
    // e.g. a 17-character ID leaves the old value intact.
    if (sId.length() < 1 || sId.length() > 16) {
      throw new StringLengthException(this, 1,16);
    }
    // getBytes uses the platform's default charset, and the field is set only after setData
    // succeeds.
    setData(sId.getBytes());
    itsID = sId;
  }
  
  @Override
  public String getStringValue() { return itsID; }
  
  public ExtensionField_ServiceTypeId(TLV parent, String sId) throws InvalidLengthException, 
               UnsupportedTypeException, StringLengthException {
    super(parent);
    
    setType(11);
    setStringValue(sId);
    
  } //   ExtensionField_ServiceTypeId()
  
  /**
   * Shows the cached string, not a decoding of the data.
   */
  public String getShowValue() { return itsID; }
  
  public String getTypeInfo() { return typeInfo; }
  
  public JPanel showGUI() {
    return new StringPanel(this, "Service Type Identifier:");
  } // showGUI()
  
} // end of class ExtensionField_ServiceTypeId
