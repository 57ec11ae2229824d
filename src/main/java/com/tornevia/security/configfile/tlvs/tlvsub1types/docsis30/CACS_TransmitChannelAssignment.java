/*
 * Wraps a one-byte channel id as a number sub-TLV of type 1, with a range check and a NumberPanel
 * editor. setNumber is the only path that writes both the stored id and the data byte, and the
 * constructor uses it too.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class CACS_TransmitChannelAssignment extends SubTLV implements INumberTlv {
 private int itsId;

 public static final String typeInfo = "Transmit Channel Assignment Configuration Setting";

 public static final String fullTypeInfo = typeInfo + " (1)";

 public CACS_TransmitChannelAssignment(TLV parent, int id) throws Exception {
  super(parent);
  setType(1);
  setNumber(id);
 }

 private void checkConstraints(int id) throws InvalidNumberException {
  if (id < 1) {
   throw new InvalidNumberException(this, 1, 255);
  }
  if (id > 255) {
   throw new InvalidNumberException(this, 1, 255);
  }
 }

 public void setNumber(int id) throws InvalidNumberException, InvalidLengthException {

  // The 1 to 255 check is skipped when ConfigFile.getCheatMode() returns true, which lets any int
  // through.
  if (!ConfigFile.getCheatMode()) {
   checkConstraints(id);
  }

  itsId = id;
  // Only the low eight bits reach the data. For example, 255 becomes byte 0xFF, and with the check
  // skipped, 300 becomes 44 while getNumber still returns 300.
  this.setData(new byte[] { (byte) id });
 }

 public int getNumber() {
  return itsId;
 }

 public String getShowValue() {
  return "" + getNumber();
 }

 public String getTypeInfo() {
  return typeInfo;
 }

 public JPanel showGUI() {
  return new NumberPanel(this, "Transmit Channel ID:");
 }

}
