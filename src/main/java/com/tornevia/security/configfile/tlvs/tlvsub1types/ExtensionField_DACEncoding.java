/*
 * Wraps the DAC encoding sub-TLV, type 12, as opaque bytes: the constructor stores the given data
 * unchanged, and the display value renders it as hex without decoding any fields.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.StringLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.tools.Binary2Plaintext;

public class ExtensionField_DACEncoding extends SubTLV {
  
  public final static String typeInfo = "DEMARC Auto-Configuration (DAC) Encoding";
  public final static String fullTypeInfo = typeInfo + " (12)";
  
  public ExtensionField_DACEncoding(TLV parent, byte[] data) throws InvalidLengthException, UnsupportedTypeException, StringLengthException {
    super(parent);
    setType(12);
    setData(data);
  }

  /**
   * The only view offered is hex through Binary2Plaintext, because the bytes are never parsed into
   * parts.
   */
  public String getShowValue() {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return "" + b2p.getHexRepresentation();
  }
  public String getTypeInfo() { return typeInfo; }
}
